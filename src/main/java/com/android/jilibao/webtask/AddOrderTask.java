/*
 * Submits an order to a fixed endpoint. Dialog and callback settings go unchanged to
 * WebRequestTask, and handleResult extracts nothing from the reply.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 添加订单
 */
public class AddOrderTask extends WebRequestTask {
	private static final long serialVersionUID = -5728016403595721811L;

	public AddOrderTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Same shape as the sibling tasks: a fixed URL and the flag true, built on every call.
		return new WebRequest("https://trade.wealth-app.example/mobile/addOrder", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Always returns null, whatever the response holds, so this method passes no order data
		// on.
		return null;
	}

}
