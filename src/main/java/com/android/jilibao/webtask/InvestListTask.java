/*
 * Fetches the user's product accounts and maps them into AssetsListItem objects. The request goes
 * to a fixed endpoint, and handleResult reads data.productAccountList, copying five string fields
 * from each entry.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.AssetsListItem;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/** 
 * @description 投资产品账户列表获取
 */
public class InvestListTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public InvestListTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, built on each call.
		return new WebRequest("https://trade.wealth-app.example/mobile/account/productAccountList", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Starts empty, so a missing array yields an empty list rather than null.
		List<AssetsListItem> assetsList = new ArrayList<AssetsListItem>();
		// Requires result with a data object; without one, the next line throws a
		// NullPointerException.
		JSONObject dataObj = webResponse.result.getJSONObject("data");
		JSONArray array = dataObj.getJSONArray("productAccountList");
		// If productAccountList is absent, this is null and the loop is skipped.
		if (array != null) {
			for (int i = 0; i < array.size(); i++) {
				JSONObject assetsObj = (JSONObject) array.get(i);
				AssetsListItem item = new AssetsListItem();
				item.productAccountId = assetsObj.getString("id");
				item.proName = assetsObj.getString("productName");
				// Amounts are kept as strings, read with getString, so a numeric 1000 arrives as
				// "1000" and no rounding happens here.
				item.principal = assetsObj.getString("totalBuyAmount");
				item.earn = assetsObj.getString("totalEarnings");
				item.productId = assetsObj.getString("productId");
				// Items keep array order. An entry with id 7 and productId 2 gives an item whose
				// productAccountId is "7" and productId is "2", and absent keys become null.
				assetsList.add(item);
			}
		}
		return assetsList;
	}

}
