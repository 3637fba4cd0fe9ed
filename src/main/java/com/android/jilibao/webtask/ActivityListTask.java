/*
 * Fetches the activity list. Constructor settings go straight to WebRequestTask, getRequest names
 * a fixed endpoint, and handleResult returns the reply untouched.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 活动列表
 */
public class ActivityListTask extends WebRequestTask {
	private static final long serialVersionUID = -2645225083571221865L;

	public ActivityListTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true. No task state goes into the request, so each call
		// yields an equal request.
		return new WebRequest("https://trade.wealth-app.example/mobile/activity/list", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Passes back the WebResponse as is; the list is not parsed into model objects here.
		return webResponse;
	}

}
