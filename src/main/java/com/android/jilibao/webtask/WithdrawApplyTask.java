/*
 * Submits a withdrawal application for the account. Construction just forwards loading-dialog and
 * callback settings to WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 提现申请
 *
 */
public class WithdrawApplyTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public WithdrawApplyTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/account/withdrawApply";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Passes back the raw WebResponse, so the callback reads the server result to learn
		// whether the application was accepted.
		return response;
	}
}
