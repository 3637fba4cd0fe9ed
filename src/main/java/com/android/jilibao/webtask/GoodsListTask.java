/*
 * Fetches the prize list. Constructor arguments go unchanged to WebRequestTask, getRequest names a
 * fixed endpoint, and handleResult returns the reply untouched.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * @description 奖品列表
 */
public class GoodsListTask extends WebRequestTask {
	private static final long serialVersionUID = 7332730122843013928L;

	public GoodsListTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A fresh request on each call with the flag true, and no paging values set.
		return new WebRequest("https://trade.wealth-app.example/mobile/prize/listNew", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns the raw WebResponse; the prize entries are not parsed here.
		return webResponse;
	}

}
