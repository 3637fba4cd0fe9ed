/*
 * Asks the server for the user's available voucher count together with product details. The
 * constructor only forwards dialog and callback settings.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

/**
 * 用户可用代金券数量及标详情
 * /mobile/product/availableAndDjqCount
 *
 */
public class UserDjqTicketCountTask extends WebRequestTask {

	public UserDjqTicketCountTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/product/availableAndDjqCount";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Returns the WebResponse unchanged, so the callback must pull the count and details out
		// of the result itself.
		return response;
	}
}
