/*
 * Asks the server whether a product can be bought: getRequest targets the fixed is-can-buy
 * endpoint, and handleResult returns the WebResponse unchanged.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class ProductCanBuyTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public ProductCanBuyTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/product/isCanBuy", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The verdict is left inside the response's result for the caller to read.
		return webResponse;
	}

}
