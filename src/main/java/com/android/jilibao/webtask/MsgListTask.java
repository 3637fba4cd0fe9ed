/*
 * Loads the message-centre list and turns it into MessageCenterListModel objects. getRequest names
 * the endpoint, and handleResult walks result.data.list in order. It builds one model per entry
 * from that entry's id, createTime, messageContent and messageType strings.
 */
package com.android.jilibao.webtask;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.model.MessageCenterListModel;
import com.android.jilibao.webservice.WebRequest;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心
 */
public class MsgListTask extends WebRequestTask {
    public MsgListTask(Context context, boolean be, boolean cancelable, String msg,
                       WebRequestCallbackInfc callback) {
        super(context, be, cancelable, msg, callback);
    }

    private static final long serialVersionUID = 3147377076762412642L;

    @Override
    protected WebRequest getRequest() {
        WebRequest request = new WebRequest("https://trade.example/mobile/message/list", true);
        return request;
    }

    @Override
    public Object handleResult(WebResponse response) {
        // Expects the result to hold a data object that contains a list array. If either key is
        // missing, the getter yields null and the following call throws NullPointerException.
        JSONArray jsonArray = response.result.getJSONObject("data").getJSONArray("list");
        // An empty array yields an empty ArrayList, not null. Three entries give three models in
        // the same order, each with null as the second constructor argument.
        List<MessageCenterListModel> list = new ArrayList<MessageCenterListModel>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            MessageCenterListModel mcl = new MessageCenterListModel(jsonObject.getString("id"),null,jsonObject.getString("createTime"),jsonObject.getString("messageContent"),jsonObject.getString("messageType"));
            list.add(mcl);
        }
        return list;
    }

}
