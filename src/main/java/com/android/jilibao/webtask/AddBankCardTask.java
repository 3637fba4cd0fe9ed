/*
 * Sends an add-bank-card request. Settings pass unchanged to WebRequestTask, getRequest names a
 * fixed endpoint, and handleResult yields no value from the reply.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 添加银行卡
 */
public class AddBankCardTask extends WebRequestTask {
	private static final long serialVersionUID = 3167961843193186207L;

	public AddBankCardTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Built fresh on each call, with the flag set to true like the other tasks.
		return new WebRequest("https://trade.wealth-app.example/mobile/addBankCard", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns null for every response, success or error, so no parsed value leaves this
		// method.
		return null;
	}
}
