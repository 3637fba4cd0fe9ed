/*
 * Sends user feedback to a fixed customer-service endpoint. Constructor settings are forwarded
 * unchanged to WebRequestTask, and handleResult returns nothing from the reply.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description  用户意见
 */
public class AddUserFeedbackTask extends WebRequestTask {
	private static final long serialVersionUID = 494851613731358391L;
	
	public AddUserFeedbackTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// The request carries only the URL and the true flag; nothing else is set on it here.
		return new WebRequest("https://trade.wealth-app.example/mobile/rest/customerservice/target", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns null for both success and error replies, discarding the WebResponse.
		return null;
	}

}
