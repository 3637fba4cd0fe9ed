/*
 * Requests the verification code needed for registration. Construction just forwards
 * loading-dialog and callback settings to WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 获取注册验证码
 */
public class SendRegCodeTask extends WebRequestTask {

	private static final long serialVersionUID = -6762049135620309733L;

	public SendRegCodeTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/registerCode";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Hands back the WebResponse unchanged, leaving the callback to check whether sending the
		// code succeeded.
		return response;
	}
}
