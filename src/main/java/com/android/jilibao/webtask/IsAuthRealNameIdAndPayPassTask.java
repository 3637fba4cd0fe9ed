/*
 * Asks the server whether the user may buy. The constructor passes the context, dialog flags,
 * loading text and callback to WebRequestTask. getRequest supplies a fixed endpoint, and
 * handleResult returns the WebResponse without parsing it.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 是否可以购买
 */
public class IsAuthRealNameIdAndPayPassTask extends WebRequestTask {
    public IsAuthRealNameIdAndPayPassTask(Context context,boolean be, boolean cancelable, String msg,WebRequestCallbackInfc callback) {
        super(context, be, cancelable, msg, callback);
    }



    /**
     * Fixed serialization version. Changing it makes earlier serialized instances of this class
     * fail to deserialize.
     */
    private static final long serialVersionUID = 691250271763008519L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/product/isCanBuy", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

}
