/*
 * Web task for product account information: getRequest points at the product-account endpoint, and
 * handleResult returns the WebResponse unchanged for the caller to read.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 产品账户信息
 */
public class ProductAccountInfoTask extends WebRequestTask {

	private static final long serialVersionUID = 3167961843193186207L;

	public ProductAccountInfoTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/account/productAccount", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// No parsing happens here; the account fields stay in the response's result JSON.
		return webResponse;
	}

}
