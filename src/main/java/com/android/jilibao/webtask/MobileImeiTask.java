/*
 * Sends the activation request and returns the response unparsed. Unlike the other tasks here, its
 * WebRequest is built with false as the second argument.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 激活接口
 */
public class MobileImeiTask extends WebRequestTask {

    public MobileImeiTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        // A new WebRequest is made on every getRequest call, and the class declares no fields, so
        // no request state carries over between runs.
        WebRequest request = new WebRequest("https://trade.example/ad/private/activation", false);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

}
