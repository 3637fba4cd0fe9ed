/*
 * Fetches the product introduction from the fixed product-description endpoint and returns the
 * WebResponse untouched as the task's result.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 产品介绍HTML
 */
public class ProductIntroductionTask extends WebRequestTask {

	public ProductIntroductionTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/product/productDesc", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Nothing is parsed here; the description content stays in the response's result JSON for
		// the caller.
		return webResponse;
	}

}
