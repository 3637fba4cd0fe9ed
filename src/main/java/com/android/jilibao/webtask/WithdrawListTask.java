/*
 * Loads the user's withdrawal records and turns each JSON entry under data.list into a
 * WithdrawItem. The resulting list is returned to the task's callback.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.WithdrawItem;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录列表
 *
 */
public class WithdrawListTask extends WebRequestTask {

	private static final long serialVersionUID = 3006601845617680534L;

	public WithdrawListTask(Context mContext, boolean beShowLoadingDialog, boolean cancelable, String loadingDialogString, WebRequestCallbackInfc callbackInfc) {
		super(mContext, beShowLoadingDialog, cancelable, loadingDialogString, callbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		String url = "https://trade.lendingapp.example/mobile/account/listWithdrawalRecord";
		return new WebRequest(url, true);
	}

	@Override
	public Object handleResult(WebResponse response) {
		// Created before parsing, so a missing list still yields an empty List rather than null.
		List<WithdrawItem> items = new ArrayList<WithdrawItem>();
		JSONArray result = response.result.getJSONObject("data").getJSONArray("list");

		if (result != null) {
			for (int i = 0; i < result.size(); i++) {
				JSONObject object = (JSONObject) result.get(i);
				// Reads id, applyTime, amount as a float, and statusValue. Order follows the
				// server array, e.g. two entries give a two-item list in the same order.
				WithdrawItem item = new WithdrawItem(object.getString("id"), object.getString("applyTime"), object.getFloat("amount").floatValue(), object.getString("statusValue"));

				items.add(item);
			}
		}

		return items;
	}
}
