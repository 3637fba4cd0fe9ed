/*
 * Loads the recharge records: getRequest targets the fixed record endpoint, and handleResult
 * converts each entry of data.list into a RechargeItem with id, creation time, amount and status
 * text, keeping reply order.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.RechargeItem;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class RechargeListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public RechargeListTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/account/listRechargeRecord", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		List<RechargeItem> list = new ArrayList<RechargeItem>();
		JSONArray result = webResponse.result.getJSONObject("data").getJSONArray("list");
	
		// Without a list the method returns an empty List; the data object must still be present.
		if(result!=null)
			for(int i=0;i<result.size();i++) {
				JSONObject o = (JSONObject)result.get(i);
				// Each element must be a JSON object because of the cast; createTime and
				// statusValue are kept as strings and amount is read as a Float.
				list.add(new RechargeItem(o.getString("id"), o.getString("createTime"), o.getFloat("amount"), o.getString("statusValue")));
			}
		
		return list;
	}

}
