/*
 * Lists the customer's awards for gift exchange. The task only supplies the endpoint and returns
 * the raw response; dialog and callback handling stay with WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 我的积分-》礼品兑换
 */
public class MyAwardListTask extends WebRequestTask {

    public MyAwardListTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/customer/listMyAward", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // The returned object is the same WebResponse instance that was passed in.
        return response;
    }

}
