/*
 * Checks whether a payment password is set. WebRequestTask gets the endpoint from getRequest and
 * the parsed value from handleResult, which here discards the response.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 是否已设置支付密码
 */
public class IsPayPassTask extends WebRequestTask {
    public IsPayPassTask(Context context,boolean be, boolean cancelable, String msg,WebRequestCallbackInfc callback) {
        super(context, be, cancelable, msg, callback);
    }



    private static final long serialVersionUID = -6152442212356971751L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/isPayPass", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns null even for a successful response, so anything relying on this value gets
        // nothing from it.
        return null;
    }

}
