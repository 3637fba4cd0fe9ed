/*
 * Web task for the order-resolve service: getRequest names a fixed endpoint, and handleResult
 * hands back the WebResponse itself, so no fields are extracted here.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class OrderResolveTask extends WebRequestTask {


	private static final long serialVersionUID = -7181744514929878213L;

	public OrderResolveTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/orderResolve", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The raw response is returned as is, so consumers read its result JSON themselves.
		return webResponse;
	}

}
