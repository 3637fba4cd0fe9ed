/*
 * Fetches product risk information from the fixed product-risk endpoint and passes the WebResponse
 * back unchanged as the task's result.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 产品风控
 */
public class ProductWindControlTask extends WebRequestTask {

	public ProductWindControlTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/product/productRisk", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The risk fields remain in the response's result JSON for the caller to read.
		return webResponse;
	}

}
