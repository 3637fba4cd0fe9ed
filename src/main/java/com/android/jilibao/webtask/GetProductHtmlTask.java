/*
 * Requests a product HTML page. Settings go unchanged to WebRequestTask, the endpoint is fixed,
 * and handleResult yields nothing from the reply.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description    获取 html page  产品
 */
public class GetProductHtmlTask extends WebRequestTask {
	private static final long serialVersionUID = -6319750315702921394L;

	public GetProductHtmlTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, rebuilt each time; no product identifier is set here.
		return new WebRequest("https://trade.wealth-app.example/mobile/getProductHtml", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Always returns null, whatever the reply, so the page content is not passed on through
		// this method.
		return null;
	}

}
