/*
 * Sends a registration request to the fixed register endpoint and passes the WebResponse back
 * unchanged as the task's result.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class RegisterTask extends WebRequestTask {

	private static final long serialVersionUID = 6643762906728501094L;

	/**
	 * All arguments are forwarded unchanged to WebRequestTask; the class keeps no state beyond its
	 * serialVersionUID.
	 */
	public RegisterTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/registerForAndroid", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		return webResponse;
	}

}
