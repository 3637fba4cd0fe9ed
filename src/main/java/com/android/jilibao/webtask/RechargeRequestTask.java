/*
 * Starts a recharge: getRequest targets the recharge-request endpoint, and handleResult parses the
 * string held in data.param as JSON into a PayOrder, which it returns.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.llpay.PayOrder;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

public class RechargeRequestTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public RechargeRequestTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/account/rechargeRequest", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// The data object is read first; param inside it is a JSON string, not a nested object.
		JSONObject jsonObject = webResponse.result.getJSONObject("data");
		PayOrder param = null;
		// Any exception thrown while parsing is printed and swallowed, so the method then returns
		// null instead of a PayOrder.
		try{
			param = JSON.parseObject(jsonObject.getString("param"), PayOrder.class);
		}catch (Exception e) {
			e.printStackTrace();
		}
		
		return param;
	}

}
