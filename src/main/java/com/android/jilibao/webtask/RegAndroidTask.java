/*
 * Sends a registration request to a fixed endpoint distinct from RegisterTask's and returns the
 * WebResponse unchanged as the result.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class RegAndroidTask extends WebRequestTask {

	private static final long serialVersionUID = 3892303930749019954L;

	public RegAndroidTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/registerForadAndroid", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// No fields are read; success or failure is judged by whoever consumes the response.
		return webResponse;
	}

}
