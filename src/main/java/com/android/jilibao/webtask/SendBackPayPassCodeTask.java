/*
 * Requests a verification code for recovering the payment password. The constructor only forwards
 * dialog and callback settings to WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 发送找回支付密码验证码
 *
 */
public class SendBackPayPassCodeTask extends WebRequestTask {

	private static final long serialVersionUID = -1692416039159488900L;

	public SendBackPayPassCodeTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/account/resetPayPasswordCode";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Passes the WebResponse through unchanged, so the callback must read the server result
		// and any error itself.
		return response;
	}
}
