/*
 * The set-password page with an SMS code step. initView extends the parent's layout with the code
 * row. onClick handles only get-code and passes every other click up. send() adds a code check
 * before the reset request. onFinished handles SEND_CODE and passes the rest to the parent, which
 * marks the pay password and pops.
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
import com.android.jilibao.webservice.WebRequestTask;
import com.android.webmanager.NetWorkManager;

/**
 * 重置支付密码: the set page with an SMS code row; the code goes with the new pay password.
 */
public class ResetPayPasswordSubView extends PayPasswordSubView {
	/**
	 * Must differ from PAY_PASSWORD, which is 1, because onFinished passes every other tag to the
	 * parent.
	 */
	private final int SEND_CODE = 2;
	private EditText code;

	public ResetPayPasswordSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		super.initView();
		// The code row is shown only on this page.
		mView.findViewById(R.id.code_row).setVisibility(View.VISIBLE);
		code = (EditText) mView.findViewById(R.id.code);
		mView.findViewById(R.id.get_code).setOnClickListener(this);
	}

	@Override
	public String getTitleText() {
		return "重置支付密码";
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.get_code) {
			UseModel useModel = (UseModel) getController().getAttribute(Attribute.USER_INFO);
			// The code goes to the stored user's phone, so a logged-in user is required.
			NetWorkManager.sendBackPayPassCode(mCMMMainActivity, true, false, "正在发送验证码", this, SEND_CODE, useModel.phoneNumber);
		} else {
			super.onClick(v);
		}
	}

	@Override
	void send(String password) {
		// Runs only after the parent has checked both passwords, so the code is checked last.
		if (TextUtils.isEmpty(code.getText())) {
			MyUtil.showSpecToast(mCMMMainActivity, "请输入验证码");
		} else {
			NetWorkManager.setNewPayPass(mCMMMainActivity, true, false, "正在提交", this, PAY_PASSWORD,
					code.getText().toString(), password);
		}
	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		if (tag == SEND_CODE) {
			MyUtil.showSpecToast(mCMMMainActivity, "验证码已发送");
		} else {
			super.onFinished(wtk, o, tag);
		}
	}
}
