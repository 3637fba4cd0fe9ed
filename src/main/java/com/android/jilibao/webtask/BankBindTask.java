/*
 * Binds a bank card without a branch code. Settings go unchanged to WebRequestTask, the endpoint
 * is fixed, and the raw reply is returned.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 绑定银行卡（不传支行号）
 */
public class BankBindTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public BankBindTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// The request is built per call with the flag true; no card fields are added here.
		return new WebRequest("https://trade.wealth-app.example/mobile/bankCard/addWithoutPrcptcd", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Passes the WebResponse back untouched, error fields included.
		return webResponse;
	}

}
