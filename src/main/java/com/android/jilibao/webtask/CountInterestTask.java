/*
 * Calculates expected earnings. Constructor settings pass unchanged to WebRequestTask, getRequest
 * names a fixed endpoint, and the reply is returned unparsed.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 收益计算
 */
public class CountInterestTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public CountInterestTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A new request per call, with the flag true; amount and term are not added here.
		return new WebRequest("https://trade.wealth-app.example/mobile/product/countInterest", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns the WebResponse as is, so the computed figures remain inside result.
		return webResponse;
	}
}
