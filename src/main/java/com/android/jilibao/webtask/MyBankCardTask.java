/*
 * Loads all bound bank cards from the userBankCard/list endpoint. handleResult converts each
 * element of result.data.list, in order, into a ChoiceBankModel and returns the resulting List.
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

/**
 * 获取绑定银行卡列表
 */
public class MyBankCardTask extends WebRequestTask {
    public MyBankCardTask(Context context,boolean be, boolean cancelable, String msg,WebRequestCallbackInfc callback) {
        super(context, be, cancelable, msg, callback);
    }



    private static final long serialVersionUID = -6011895232483436679L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/userBankCard/list", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {

        List<ChoiceBankModel> list = new ArrayList<ChoiceBankModel>();
        // Needs both data and list to be present. If either is missing, null comes back and the
        // next call throws NullPointerException; zero cards give an empty list.
        JSONArray array = response.result.getJSONObject("data").getJSONArray("list");
        for (int i = 0; i < array.size(); i++) {
            // The cast assumes every element is a JSON object; any other element throws
            // ClassCastException.
            JSONObject object = (JSONObject) array.get(i);
            // Seven fields come from the entry. The fifth and ninth arguments are fixed empty
            // strings, and a missing key passes null through.
            ChoiceBankModel cbm = new ChoiceBankModel(object.getString("bankCode"),object.getString("id"), object.getString("bankName"), object.getString("bankPicPath"),
                    "", object.getString("bankTimeLimit"), object.getString("bankDayLimit"), object.getString("bankCardNumber"), "");
            list.add(cbm);
        }
        return list;

    }

}
