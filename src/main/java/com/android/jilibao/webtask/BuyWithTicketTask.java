/*
 * Checks which vouchers can be used. Settings pass to WebRequestTask, the endpoint is fixed, and
 * the reply comes back whole.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description  判断是否能不能使用优惠券
 */
public class BuyWithTicketTask extends WebRequestTask {
	public BuyWithTicketTask(Context mContext,
			boolean isCanShowAlertDialog, boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, rebuilt on every call.
		return new WebRequest("https://trade.wealth-app.example/mobile/ticket/usableDJQ", true);
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		// Hands back the raw WebResponse; the voucher data stays inside result.
		return webResponse;
	}

}
