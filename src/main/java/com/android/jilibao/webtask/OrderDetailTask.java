/*
 * Web task for the order-detail service: getRequest supplies a request for one fixed endpoint, and
 * handleResult maps the server's response to the object this task produces.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class OrderDetailTask extends WebRequestTask {


	private static final long serialVersionUID = 6233063960610819265L;

	/**
	 * Forwards every argument unchanged to the WebRequestTask constructor; this class adds no
	 * state of its own.
	 */
	public OrderDetailTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/orderDetail", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		return null;
	}

}
