/*
 * Fetches usable vouchers via listAllUsableDJQ. It pairs with MyVoucherTwo, which differs only in
 * its endpoint, and both return the raw WebResponse.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 我的抵价券-》可使用抵价券码
 */
public class MyVoucherOne extends WebRequestTask {

    public MyVoucherOne(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/ticket/listAllUsableDJQ", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Unparsed pass-through; voucher fields are read by whatever receives this value.
        return response;
    }

}
