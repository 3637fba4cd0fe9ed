/*
 * Binds a card and verifies identity in one call. Settings pass to WebRequestTask, the endpoint is
 * fixed, and the reply comes back whole.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description		绑定银行卡并实名认证
 */
public class BindCardAndIdentityTask extends WebRequestTask {
	public BindCardAndIdentityTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg, webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, created anew each time.
		return new WebRequest("https://trade.wealth-app.example/mobile/account/identityVerification2", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The raw WebResponse is returned; no fields are read from result here.
		return webResponse;
	}
}
