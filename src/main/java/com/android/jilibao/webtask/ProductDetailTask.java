/*
 * Fetches product information from the fixed product-info endpoint; handleResult hands the
 * WebResponse back unchanged, so the detail fields are read by whoever consumes the result.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 产品详情
 */
public class ProductDetailTask extends WebRequestTask {


	private static final long serialVersionUID = -5075501110208307146L;

	public ProductDetailTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		// Each call builds a new WebRequest, always for the same endpoint.
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/product/productInfo", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}

}
