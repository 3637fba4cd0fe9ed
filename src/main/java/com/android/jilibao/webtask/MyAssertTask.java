/*
 * Requests the account index data. WebRequestTask gets the request from getRequest and, through
 * handleResult, receives the untouched WebResponse.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 我的资产
 */
public class MyAssertTask extends WebRequestTask {

    public MyAssertTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * Explicit serialization version. Edits to the class keep serialized compatibility only while
     * this value stays the same.
     */
    private static final long serialVersionUID = -6487262278469515049L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/account/index", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

}
