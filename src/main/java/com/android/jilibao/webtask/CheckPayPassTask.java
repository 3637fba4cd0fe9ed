/*
 * Checks the payment password. Settings go unchanged to WebRequestTask, the endpoint is fixed, and
 * handleResult returns no value from the reply.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
* @description 检测支付密码
*/
public class CheckPayPassTask extends WebRequestTask {
	private static final long serialVersionUID = -3029058361799386696L;

	public CheckPayPassTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Built on each call with the flag true; the password is not added here.
		return new WebRequest("https://trade.wealth-app.example/mobile/checkPayPass", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns null for every reply, so neither success nor an error value comes out of this
		// method.
		return null;
	}
}
