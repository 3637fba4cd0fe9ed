/*
 * Posts an exchange request to a fixed endpoint. Constructor arguments go unchanged to
 * WebRequestTask, and the reply is handed back whole.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 添加积分兑换
 */
public class AddIntegralExchangeTask extends WebRequestTask {
	public AddIntegralExchangeTask(Context mContext,
			boolean isCanShowAlertDialog, boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A new request on each call, with the flag true; no parameters are attached here.
		return new WebRequest("https://trade.wealth-app.example/mobile/winners/exchange", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns the WebResponse itself, so the receiver must check hasError before reading
		// result.
		return webResponse;
	}
}
