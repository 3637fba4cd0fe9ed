/*
 * Changes the login password in two requests to NetWorkManager, both reporting back here. The
 * get-code button sends an SMS code to the stored user's phone. The ok button checks the code and
 * the new password and then sends them. A successful change pops the page; failures only toast.
 */
package com.android.jilibao.subview;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.jilibao.CMMMainActivity;
import com.android.jilibao.R;
import com.android.jilibao.UseModel;
import com.android.jilibao.util.Attribute;
import com.android.jilibao.util.MyUtil;
import com.android.jilibao.webservice.WebException;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.webmanager.NetWorkManager;

/**
 * 修改登录密码: an SMS code to the user's phone, then the new password with that code.
 */
public class ChangeLoginPasswordSubView extends BaseSubView implements View.OnClickListener,WebRequestTask.WebRequestCallbackInfc {
	private EditText code;
	private EditText new_password;
	/**
	 * Returned as onFinished's tag; SEND_CODE only toasts, while SET_NEW_PASSWORD closes the page.
	 */
	private final int SEND_CODE = 1;
	private final int SET_NEW_PASSWORD = 2;

	public ChangeLoginPasswordSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.change_login_password_subview, null);
		code = (EditText) mView.findViewById(R.id.code);
		new_password = (EditText) mView.findViewById(R.id.new_password);
		mView.findViewById(R.id.get_code).setOnClickListener(this);
		mView.findViewById(R.id.ok).setOnClickListener(this);
	}

	@Override
	public String getTitleText() {
		return "修改登录密码";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {
			public void onClick(View v) {
				// The title-bar back button pops this page.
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
		if (v.getId() == R.id.get_code) {
			// The phone number comes from the stored user, so a user must be logged in; no field
			// for the number is shown.
			UseModel useModel = (UseModel) getController().getAttribute(Attribute.USER_INFO);
			NetWorkManager.sendBackPassCode(mCMMMainActivity, true, false, "正在发送验证码", this, SEND_CODE, useModel.phoneNumber);
		} else if (TextUtils.isEmpty(code.getText())) {
			MyUtil.showSpecToast(mCMMMainActivity, "请输入验证码");
		} else if (TextUtils.isEmpty(new_password.getText())) {
			MyUtil.showSpecToast(mCMMMainActivity, "请输入新登录密码");
		} else {
			NetWorkManager.setNewPass(mCMMMainActivity, true, false, "正在提交", this, SET_NEW_PASSWORD,
					code.getText().toString(), new_password.getText().toString());
		}
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		if (tag == SEND_CODE) {
			MyUtil.showSpecToast(mCMMMainActivity, "验证码已发送");
		} else if (tag == SET_NEW_PASSWORD) {
			// A successful change returns to the page below without a toast.
			getController().pop();
		}
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// Errors from either request show the server's message and leave the fields as they are.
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
