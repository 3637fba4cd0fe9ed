/*
 * Logs in. The button checks phone and password and sends them; on success, onFinished builds a
 * new UseModel from data.user in the answer. The model is stored under USER_INFO, and then the
 * page pops itself and pushes the account center.
 */
package com.android.jilibao.subview;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.CMMMainActivity;
import com.android.jilibao.R;
import com.android.jilibao.UseModel;
import com.android.jilibao.enumtype.SubViewEnum;
import com.android.jilibao.util.Attribute;
import com.android.jilibao.util.MyUtil;
import com.android.jilibao.webservice.WebException;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;
import com.android.webmanager.NetWorkManager;

/**
 * 登录: the user data of the answer becomes the UseModel kept as Attribute.USER_INFO, and the
 * account center takes this page's place.
 */
public class LoginSubView extends BaseSubView implements View.OnClickListener,WebRequestTask.WebRequestCallbackInfc {
	private EditText login_phone;
	private EditText login_password;
	private final int LOGIN = 1;

	public LoginSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.login_subview, null);
		login_phone = (EditText) mView.findViewById(R.id.login_phone);
		login_password = (EditText) mView.findViewById(R.id.login_password);
		mView.findViewById(R.id.login).setOnClickListener(this);
	}

	@Override
	public String getTitleText() {
		return "登录";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {
			public void onClick(View v) {
				getController().pop();
			}
		};
	}

	@Override
	public String getTitleLeftText() {
		return "返回";
	}

	@Override
	public void onClick(View v) {
		// The phone is trimmed but the password is kept exactly as typed, so spaces count.
		String phone = login_phone.getText().toString().trim();
		String password = login_password.getText().toString();
		if (TextUtils.isEmpty(phone)) {
			MyUtil.showSpecToast(mCMMMainActivity, "请输入手机号");
		} else if (TextUtils.isEmpty(password)) {
			MyUtil.showSpecToast(mCMMMainActivity, "请输入登录密码");
		} else {
			NetWorkManager.login(mCMMMainActivity, true, false, "正在登录", this, LOGIN, phone, password);
		}
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		if (tag == LOGIN) {
			// The result for this tag must be a WebResponse whose result holds data.user.
			WebResponse response = (WebResponse) o;
			JSONObject user = response.result.getJSONObject("data").getJSONObject("user");
			UseModel useModel = new UseModel();
			useModel.phoneNumber = user.getString("phone");
			useModel.realName = user.getString("realName");
			useModel.identifierNumber = user.getString("idCard");
			// fastjson's getBooleanValue gives false for a missing key, so an absent flag reads as
			// not set.
			useModel.hasRealName = user.getBooleanValue("isRealName");
			useModel.hasPayPassword = user.getBooleanValue("hasPayPassword");
			getController().setAttribute(Attribute.USER_INFO, useModel);
			// Popping first keeps the login page out of the stack. For example, [login] becomes []
			// and then [account center], so back from the account center goes home.
			getController().pop();
			getController().push(SubViewEnum.ACCOUNTCENTER);
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {

	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object o, int tag) {

	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {

		return null;
	}
}
