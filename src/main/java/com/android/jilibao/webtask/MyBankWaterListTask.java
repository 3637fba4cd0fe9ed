/*
 * Fetches the card-binding record list. WebRequestTask takes the request built in getRequest, and
 * handleResult hands back the WebResponse without parsing it.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 绑卡流水
 */
public class MyBankWaterListTask extends WebRequestTask {

    public MyBankWaterListTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * Fixed serialization version. Altering it breaks deserialization of instances serialized
     * under the old value.
     */
    private static final long serialVersionUID = -5496780057958895482L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/myBankWaterList", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

}
