/*
 * Fetches the score record list. getRequest targets scoreRecordlist, and handleResult passes the
 * WebResponse back to the base class unchanged.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 我的积分-》积分明细
 */
public class MyAwardDetailTask extends WebRequestTask {

    public MyAwardDetailTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/customerScore/scoreRecordlist", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Nothing is read from the response here, so any field extraction is left to the receiver.
        return response;
    }

}
