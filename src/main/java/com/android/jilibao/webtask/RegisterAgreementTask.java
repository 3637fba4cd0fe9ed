/*
 * Fetches the registration agreement text: handleResult reads data.agreement.agreementContent from
 * the reply and returns it as a String.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class RegisterAgreementTask extends WebRequestTask {

	private static final long serialVersionUID = -2645225083571221865L;

	public RegisterAgreementTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/agreement/registerAgreement", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Starting from an empty string means a reply with no agreement object gives an empty
		// String rather than null.
		String agreement = "";
		// The reply must include a data object; only the nested agreement may be missing.
		JSONObject result = webResponse.result.getJSONObject("data").getJSONObject("agreement");
		if(result==null)		
			return agreement;
		agreement = result.getString("agreementContent");
		return agreement;
	}

}
