/*
 * Fetches recommended products from the fixed recommend endpoint; handleResult returns the
 * WebResponse untouched, so no product models are built here.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class RecommendedProductTask extends WebRequestTask {

	private static final long serialVersionUID = -8666705748246450458L;

	public RecommendedProductTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		// Each call creates a new WebRequest for the same endpoint.
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/recommend", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Callers parse the recommendation data from the response themselves.
		return webResponse;
	}

}
