/*
 * Web task for the recharge-route service: getRequest returns a request for one fixed endpoint,
 * and handleResult passes the WebResponse through without parsing.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class PayWayTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public PayWayTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/pay/rechargeRounte", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Callers get the whole response and must read the route data from its result themselves.
		return webResponse;
	}

}
