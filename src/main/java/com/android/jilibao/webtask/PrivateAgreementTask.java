/*
 * Fetches the privacy agreement text through the fixed agreement endpoint; handleResult reads
 * data.agreement.agreementContent from the reply and returns it as a String.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class PrivateAgreementTask extends WebRequestTask {
	
	private static final long serialVersionUID = -2645225083571221865L;
	
	public PrivateAgreementTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}
	
	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/agreement/privacyAgreement", true);
		return request;
	}
	
	@Override
	public Object handleResult(WebResponse webResponse) {
		String agreement = "";
		// The data object must be present; a missing agreement inside it is the only absent case
		// handled.
		JSONObject result = webResponse.result.getJSONObject("data").getJSONObject("agreement");
		if(result==null)		
			return agreement;
		// If agreement exists but lacks agreementContent, fastjson's getString yields null, and
		// that null is returned.
		agreement = result.getString("agreementContent");
		return agreement;
	}
	
}
