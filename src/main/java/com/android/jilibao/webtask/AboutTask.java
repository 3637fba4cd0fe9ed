/*
 * Request task for the about page. It forwards its dialog, cancel, loading-text and callback
 * settings unchanged to WebRequestTask, names a fixed endpoint and hands the reply back unparsed.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 关于请求
 */
public class AboutTask extends WebRequestTask {
	public AboutTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A new WebRequest is built on every call, with the flag set to true.
		return new WebRequest("https://trade.wealth-app.example/mobile/rest/qianmamabout", true);
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		// The raw WebResponse is returned, so its error fields and JSON are left for the receiver
		// to read.
		return webResponse;
	}

}
