/*
 * Loads the banks offered for a product channel: getRequest targets the bank list endpoint, and
 * handleResult converts each entry of data.list into a ChoiceBankModel, returning them as a List
 * in reply order.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.ChoiceBankModel;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class ProductBankListTask extends WebRequestTask {

	private static final long serialVersionUID = -7219743716403597644L;

	public ProductBankListTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/bank/listByProductChannel", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		List<ChoiceBankModel> list = new ArrayList<ChoiceBankModel>();
		// The reply must carry data.list; an empty array yields an empty list.
		JSONArray result = webResponse.result.getJSONObject("data").getJSONArray("list");
	
		for(int i=0; i<result.size(); i++) {
			JSONObject o = (JSONObject)result.get(i);
			// Maps bank code, id, name, picture path and the two limit strings from the entry; the
			// fifth and last arguments are always empty strings and the eighth is always null.
			ChoiceBankModel cbm = new ChoiceBankModel(o.getString("bankCode"), o.getString("id"),o.getString("bankName"), o.getString("bankPicPath"), "", o.getString("bankTimeLimit"), o.getString("bankDayLimit"), null, "");
			list.add(cbm);
		}
		
		return list;
	}

}
