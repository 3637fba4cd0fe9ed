/*
 * Fetches the help-centre list. Settings pass unchanged to WebRequestTask, the endpoint is fixed,
 * and the raw reply is returned.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 帮助中心列表
 */
public class HelpListTask extends WebRequestTask {
	private static final long serialVersionUID = -4227966005280266076L;

	public HelpListTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, built on every call.
		return new WebRequest("https://trade.wealth-app.example/mobile/help/list", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Hands back the WebResponse itself, leaving list parsing and error checks to the
		// receiver.
		return webResponse;
	}
	
}
