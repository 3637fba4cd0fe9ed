/*
 * Requests the more/dot data. The base class gets the request from getRequest and passes the
 * response to handleResult, which returns it untouched.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 更多-点获取接口
 */
public class MoreDotInfoTask extends WebRequestTask {

    public MoreDotInfoTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/more/dot", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Identity pass-through: the receiver gets the WebResponse object itself.
        return response;
    }

}
