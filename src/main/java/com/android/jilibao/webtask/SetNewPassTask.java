/*
 * Submits a new login password during password recovery. The constructor only forwards dialog and
 * callback settings to WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 设置新登录密码
 *
 */
public class SetNewPassTask extends WebRequestTask {

	private static final long serialVersionUID = 6708134859818836446L;

	public SetNewPassTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/account/resetLoginPassword";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Returns the raw WebResponse, so the callback decides success or failure from the server
		// result itself.
		return response;
	}
}
