/*
 * Creates a payment password for the account on the server. The constructor simply forwards dialog
 * and callback settings to WebRequestTask.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 创建新支付密码
 *
 */
public class SetPayPassTask extends WebRequestTask {

	private static final long serialVersionUID = -4145510130931120274L;

	public SetPayPassTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/account/addPayPassword";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Returns the WebResponse as is, leaving result checking to the callback that started the
		// task.
		return response;
	}
}
