/*
 * Fetches cities and maps the JSON reply into City objects. The request goes to a fixed endpoint,
 * and handleResult walks data.list, reading id, name, code and provinceId from each entry.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.City;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/** 
 * @description 获取城市列表
 */
public class CityListTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public CityListTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, built on each call.
		return new WebRequest("https://trade.wealth-app.example/mobile/city/list", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Starts empty, so a reply with no list yields an empty list, not null.
		List<City> cities = new ArrayList<City>();
		// A missing result or data object throws a NullPointerException here or on the next line.
		JSONObject dataObj = webResponse.result.getJSONObject("data");
		JSONArray array = dataObj.getJSONArray("list");
		// A missing list key returns null and skips the loop.
		if (array != null) {
			for (int i = 0; i < array.size(); i++) {
				JSONObject cityObj = (JSONObject) array.get(i);
				// getInteger returns an Integer that is unboxed to int, so a missing id throws a
				// NullPointerException; the same holds for provinceId below.
				int id = cityObj.getInteger("id");
				String name = cityObj.getString("name");
				String code = cityObj.getString("code");
				int provinceId = cityObj.getInteger("provinceId");
				// For {"id":3,"name":"X","code":"c3","provinceId":1}, this adds City(3,"X","c3",1)
				// in array order.
				cities.add(new City(id, name, code, provinceId));
			}
		}
		return cities;
	}

}
