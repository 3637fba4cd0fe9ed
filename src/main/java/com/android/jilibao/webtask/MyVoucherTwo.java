/*
 * Fetches vouchers via listAllOverDJQ, mirroring MyVoucherOne. The constructor forwards to
 * WebRequestTask, getRequest names the endpoint, and handleResult returns the response.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 我的抵价券-》失效抵价券码
 */
public class MyVoucherTwo extends WebRequestTask {

    public MyVoucherTwo(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/ticket/listAllOverDJQ", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // The receiver gets the WebResponse object itself, not a parsed voucher list.
        return response;
    }

}
