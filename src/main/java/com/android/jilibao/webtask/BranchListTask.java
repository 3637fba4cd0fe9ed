/*
 * Fetches bank branches and turns the JSON reply into BankBranch objects. The request goes to a
 * fixed endpoint, and handleResult walks data.list, pairing each entry's code with its name.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.BankBranch;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/** 
 * @description 获取支行列表
 */
public class BranchListTask extends WebRequestTask {
	private static final long serialVersionUID = 3006601845617680534L;

	public BranchListTask(Context mContext, boolean isCanShowAlertDialog,
			boolean isCanCancel, String loadMsg,
			WebRequestCallbackInfc webRequestCallbackInfc) {
		super(mContext, isCanShowAlertDialog, isCanCancel, loadMsg,
				webRequestCallbackInfc);
	}

	@Override
	protected WebRequest getRequest() {
		// Fixed endpoint with the flag true, built on every call.
		return new WebRequest("https://trade.wealth-app.example/mobile/bank/branchQuery", true);
	}

	@Override
	public Object handleResult(WebResponse webResponse) {
		// Starts empty, so a reply without a list still returns an empty list rather than null.
		List<BankBranch> branchs = new ArrayList<BankBranch>();
		// Requires result with a data object; a missing one throws a NullPointerException on the
		// next line.
		JSONObject dataObj = webResponse.result.getJSONObject("data");
		JSONArray array = dataObj.getJSONArray("list");
		// A missing list key gives null here and is skipped, leaving the list empty.
		if (array != null) {
			for (int i = 0; i < array.size(); i++) {
				// Each element must be a JSON object; any other kind fails this cast.
				JSONObject branchObj = (JSONObject) array.get(i);
				String code = branchObj.getString("prcptcd");
				String name = branchObj.getString("branchName");
				// Order follows the array. For [{"prcptcd":"A1","branchName":"East"}], the result
				// is one BankBranch("A1","East"), and missing keys become null strings.
				branchs.add(new BankBranch(code, name));
			}
		}
		return branchs;
	}

}
