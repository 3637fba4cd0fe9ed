/*
 * Wraps the login call. The constructor passes showDialog, cancelAble, dialogLoadingStr and
 * mCallbackInfc to WebRequestTask, getRequest names the endpoint, and handleResult forwards the
 * response as it is.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 登录
 */
public class LoginTask extends WebRequestTask {

    public LoginTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    private static final long serialVersionUID = 6594722820240209371L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/login", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // No parsing happens here, so the receiver gets the whole WebResponse and reads its result
        // itself.
        return response;
    }

}
