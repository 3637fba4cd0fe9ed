/*
 * Requests a verification code for recovering the login password. Construction only forwards
 * dialog and callback settings to WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 发送找回登录密码验证码
 */
public class SendBackPassCodeTask extends WebRequestTask {

	private static final long serialVersionUID = 163318524007887541L;

	public SendBackPassCodeTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/resetLoginPasswordCode";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Returns the WebResponse untouched, so the callback receives the raw server reply and
		// must inspect its result itself.
		return response;
	}
}
