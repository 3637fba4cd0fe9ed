/*
 * Sends a password change request. Construction only forwards dialog and callback settings to
 * WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 修改密码
 * /mobile/updatePassword
 */
public class UpdatePasswordTask extends WebRequestTask {

	public UpdatePasswordTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/updatePassword";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Returns the unmodified WebResponse, so the callback itself reads whether the change
		// succeeded.
		return response;
	}
}
