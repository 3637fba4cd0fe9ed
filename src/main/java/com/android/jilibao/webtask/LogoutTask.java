/*
 * Wraps the logout call in the same shape as LoginTask: a fixed endpoint from getRequest and the
 * unparsed WebResponse from handleResult.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 登出
 */
public class LogoutTask extends WebRequestTask {

    public LogoutTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * Fixed serialization version. Keep it unchanged so that already serialized instances can
     * still be read.
     */
    private static final long serialVersionUID = -8187596878277690864L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/logout",true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

}
