/*
 * Submits identity verification. Constructor arguments pass unchanged to WebRequestTask, the
 * endpoint is fixed, and the reply comes back as the raw WebResponse.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 身份认证
 */
public class AuthRealNameTask extends WebRequestTask {
	private static final long serialVersionUID = -4010985830893680865L;

	public AuthRealNameTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed verification endpoint with the flag true. The request is rebuilt on each call and
		// carries no state from the task.
		return new WebRequest("https://trade.wealth-app.example/mobile/account/identityVerification", true);
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns the WebResponse as is, so its error code and message stay available to the
		// receiver.
		return webResponse;
	}

}
