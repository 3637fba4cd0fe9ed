/*
 * Builds the real-name verification check. getRequest returns a new WebRequest for a fixed
 * endpoint on each call, and handleResult ignores the response.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 是否已实名认证
 */
public class IsAuthRealNameTask extends WebRequestTask {
    public IsAuthRealNameTask(Context context,boolean be, boolean cancelable, String msg,WebRequestCallbackInfc callback) {
        super(context, be, cancelable, msg, callback);
    }



    private static final long serialVersionUID = -4493671577044066248L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/isAuthRealName", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Always returns null whatever the response holds, so no parsed value flows back from this
        // task.
        return null;
    }

}
