/*
 * Queries whether a mobile number is registered. The caller's dialog and callback settings go
 * straight to WebRequestTask, and the response comes back unparsed.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 是否已经注册
 */
public class IsRegisteredTask extends WebRequestTask {
    public IsRegisteredTask(Context context,boolean be, boolean cancelable, String msg,WebRequestCallbackInfc callback) {
        super(context, be, cancelable, msg, callback);
    }



    private static final long serialVersionUID = 7093434591471232417L;

    @Override
    protected WebRequest getRequest() {
        // The second WebRequest argument is true here. Among these tasks only MobileImeiTask
        // passes false.
        WebRequest request = new WebRequest("https://trade.example/mobile/mobileRegistered", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

}
