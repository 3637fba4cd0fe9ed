/*
 * Requests transaction history from the customerPointHistory endpoint. All dialog, cancel and
 * callback behaviour comes from WebRequestTask, and the raw response is returned.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 交易记录
 */
public class MyDealRecordTask extends WebRequestTask {

    public MyDealRecordTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/account/customerPointHistory", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Nothing is parsed, so the receiver reads the records from the WebResponse itself.
        return response;
    }

}
