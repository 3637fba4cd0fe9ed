/*
 * Retrieves a product agreement and returns only its text. getRequest targets productAgreement,
 * and handleResult pulls result.data.agreementTemplate.agreementContent out of the response as a
 * String.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 获取产品协议内容
 */
public class OrderAgreementTask extends WebRequestTask {

    public OrderAgreementTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    private static final long serialVersionUID = -2645225083571221865L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request  = new WebRequest("https://trade.example/mobile/account/productAgreement", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Requires data and agreementTemplate objects; a missing one yields null and the next call
        // throws NullPointerException. A missing agreementContent just makes the method return
        // null.
        String msg = response.result.getJSONObject("data").getJSONObject("agreementTemplate").getString("agreementContent");
        return msg;
    }

}
