/*
 * Fetches a product agreement template. Settings go unchanged to WebRequestTask, getRequest names
 * a fixed endpoint, and handleResult returns the reply without parsing it.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 产品协议模板
 */
public class AgreementTemplateTask extends WebRequestTask {
	private static final long serialVersionUID = -2645225083571221865L;

	public AgreementTemplateTask(Context mContext, boolean isCanShowAlertDialog, boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg, webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A new WebRequest is created per call, with the flag true. No product identifier is added
		// in this method.
		return new WebRequest("https://trade.wealth-app.example/mobile/product/productAgreementTemplate", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Hands back the WebResponse unchanged; reading the template out of result is left to the
		// receiver.
		return webResponse;
	}

}
