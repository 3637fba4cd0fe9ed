/*
 * Queries the outcome of a recharge at the fixed recharge-result endpoint and returns the
 * WebResponse unchanged as the task's result.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class RechargeResultTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public RechargeResultTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/account/rechargeResult", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The recharge status is not extracted here; callers read it from the response's result.
		return webResponse;
	}

}
