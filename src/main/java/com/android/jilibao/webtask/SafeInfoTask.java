/*
 * Fetches the security-guarantee agreement template from the server and hands the callback its
 * content text. The constructor only forwards loading-dialog and callback settings to
 * WebRequestTask, which runs the request and then calls handleResult.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 安全保障协议
 *
 */
public class SafeInfoTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public SafeInfoTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/template/securityTemplate";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Reads data and then template from the result. A missing template yields an empty string
		// instead of null, so callers still get a String.
		JSONObject jobj = response.result.getJSONObject("data").getJSONObject("template");
		if (jobj == null) {
			return "";
		} else {
			return jobj.getString("content");
		}
	}
}
