/*
 * Opens a product sub-account. WebRequestTask gets the openProductAccount request from getRequest
 * and receives the WebResponse back unchanged from handleResult.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 开通子账户
 */
public class OpenChannelAccountTask extends WebRequestTask {

    public OpenChannelAccountTask(Context context, boolean showDialog, boolean cancelAble, String dialogLoadingStr, WebRequestCallbackInfc mCallbackInfc) {
        super(context, showDialog, cancelAble, dialogLoadingStr, mCallbackInfc);
    }

    /**
     * Fixed serialization version. OrderAgreementTask declares the same value, which Java allows
     * because the UID is checked per class.
     */
    private static final long serialVersionUID = -2645225083571221865L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/account/openProductAccount", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        return response;
    }

}
