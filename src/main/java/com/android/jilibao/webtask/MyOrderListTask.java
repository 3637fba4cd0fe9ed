/*
 * Requests the user's order list. getRequest supplies the myOrderList endpoint, while handleResult
 * drops the response.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 我的订单列表
 */
public class MyOrderListTask extends WebRequestTask {
    public MyOrderListTask(Context context, boolean be, boolean cancelable, String msg,WebRequestCallbackInfc callback) {
        super(context, be, cancelable, msg, callback);
    }



    private static final long serialVersionUID = 4333779855293865555L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/myOrderList", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Returns null regardless of the response, so this task's parsing step produces no order
        // data.
        return null;
    }

}
