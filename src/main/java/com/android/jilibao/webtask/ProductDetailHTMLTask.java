/*
 * Requests the product detail page data from a fixed endpoint and returns the WebResponse as
 * received, leaving its content for the caller.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 产品详情网页
 */
public class ProductDetailHTMLTask extends WebRequestTask {


	public ProductDetailHTMLTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		// A fresh WebRequest is built on each call, always for the same endpoint.
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/product/detailProduct", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}

}
