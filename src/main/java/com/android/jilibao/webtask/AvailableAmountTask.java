/*
 * Reads the available balance. It sends a request to a fixed account endpoint, then pulls one
 * number out of the JSON reply.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 获取可用余额
 */
public class AvailableAmountTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public AvailableAmountTask(Context mContext,
			boolean isCanShowAlertDialog, boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, built on each call.
		return new WebRequest("https://trade.wealth-app.example/mobile/account/available", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Assumes result is non-null and holds a data object; if either is missing, a
		// NullPointerException is thrown.
		JSONObject dataObj = webResponse.result.getJSONObject("data");
		// For {"data":{"available":12.5}} this yields Float 12.5. If the key is absent, fastjson
		// returns null, and that null is returned.
		Float available = dataObj.getFloat("available");
		return available;
	}

}
