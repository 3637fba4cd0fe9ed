/*
 * Binds a bank card through a fixed endpoint. Constructor arguments go unchanged to
 * WebRequestTask, and handleResult returns the reply unparsed.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 绑定银行卡
 */
public class BindBankCardTask extends WebRequestTask {
	private static final long serialVersionUID = -6069355563942600271L;

	public BindBankCardTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A fresh WebRequest with the flag true on each call; card details are not attached in
		// this method.
		return new WebRequest("https://trade.wealth-app.example/mobile/userBankCard/bindBankCard", true);
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns the WebResponse itself, so success or failure is judged by whoever receives it.
		return webResponse;
	}

}
