/*
 * Submits a new payment password during payment-password recovery. Construction only passes dialog
 * and callback settings on to WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 设置新支付密码
 *
 */
public class SetNewPayPassTask extends WebRequestTask {

	private static final long serialVersionUID = -5609122290832712098L;

	public SetNewPayPassTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/account/resetPayPassword";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// The WebResponse goes back unchanged, so the callback must read the server result to see
		// whether the reset worked.
		return response;
	}
}
