/*
 * Loads the province list: getRequest targets the fixed province endpoint, and handleResult turns
 * each entry of data.list into a Province built from its id, name and code, in reply order.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.Province;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public ProvinceListTask(Context mContext, boolean showLoading, boolean isCancle, String loadingInfo, WebRequestCallbackInfc callback) {
		super(mContext, showLoading, isCancle, loadingInfo, callback);
	}

	@Override
	protected WebRequest getRequest() {
		WebRequest request = new WebRequest(
				"https://trade.service.example/mobile/province/list", true);
		return request;
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		List<Province> list = new ArrayList<Province>();
		JSONArray result = webResponse.result.getJSONObject("data").getJSONArray("list");
	
		// A missing list yields an empty List, never null; the data object itself is still
		// required.
		if(result!=null)
			for(int i=0;i<result.size();i++) {
				JSONObject o = (JSONObject)result.get(i);
				// Each array element is cast to JSONObject, so every entry must be an object; the
				// id is read as an Integer.
				list.add(new Province(o.getInteger("id"), o.getString("name"), o.getString("code")));
			}
		
		return list;
	}

}
