/*
 * Checks the client version. Constructor arguments are forwarded unchanged to WebRequestTask,
 * getRequest names a fixed endpoint, and handleResult returns the reply untouched.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 检测版本信息
 */
public class CheckClientVersionTask extends WebRequestTask {
	private static final long serialVersionUID = 7901768437357865833L;

	public CheckClientVersionTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// The request has only the URL and the true flag; no version number is attached in this
		// method.
		return new WebRequest("https://trade.wealth-app.example/mobile/version/checkSpecialVersion", true);
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns the WebResponse itself, leaving version fields in result for the receiver.
		return webResponse;
	}

}
