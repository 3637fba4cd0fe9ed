/*
 * Buys a product. Constructor settings go unchanged to WebRequestTask, getRequest names a fixed
 * purchase endpoint, and the reply is returned unparsed.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/** 
 * @description 对某个产品进行购买
 */
public class BuyTask extends WebRequestTask {
	private static final long serialVersionUID = 279034220519252962L;

	public BuyTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// A new request per call, with the flag true; the purchase amount and product are not
		// added here.
		return new WebRequest("https://trade.wealth-app.example/mobile/product/buyWithTicket", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Returns the WebResponse as is, so the receiver decides how to treat an error code.
		return webResponse;
	}

}
