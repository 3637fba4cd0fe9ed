/*
 * Sets the pay password using the app's keyboard. Tapping a field opens the keyboard for that
 * field. Ok hides it, reads both passwords from the fields' content descriptions, checks that they
 * are there and equal, and passes the value to send(), which subclasses override. On success, the
 * shared user is marked as having a pay password and the page pops.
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
import com.android.jilibao.widge.KeyboardManager;
import com.android.webmanager.NetWorkManager;

/**
 * 设置支付密码: the new pay password typed twice on the app's keyboard (the fields never open the
 * system keyboard). Afterwards the stored user has a pay password.
 */
public class PayPasswordSubView extends BaseSubView implements View.OnClickListener,WebRequestTask.WebRequestCallbackInfc {
	/**
	 * Protected so that ResetPayPasswordSubView sends with the same tag and lets this onFinished
	 * handle it.
	 */
	protected final int PAY_PASSWORD = 1;
	private EditText pay_password;
	private EditText pay_password_again;
	/**
	 * One keyboard per page, hidden on back and on ok before the page is left.
	 */
	private KeyboardManager mKeyboardManager = new KeyboardManager();

	public PayPasswordSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		mView = mLayoutInflater.inflate(R.layout.pay_password_subview, null);
		pay_password = (EditText) mView.findViewById(R.id.pay_password);
		pay_password_again = (EditText) mView.findViewById(R.id.pay_password_again);
		pay_password.setOnClickListener(this);
		pay_password_again.setOnClickListener(this);
		mView.findViewById(R.id.ok).setOnClickListener(this);
	}

	@Override
	public String getTitleText() {
		return "设置支付密码";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {
			public void onClick(View v) {
				mKeyboardManager.hideKeyboard();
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
		int id = v.getId();
		if (id == R.id.pay_password || id == R.id.pay_password_again) {
			// The keyboard height is 216 dip converted to pixels; the other arguments are passed
			// as they stand.
			mKeyboardManager.showKeyboard(mCMMMainActivity, mView, (EditText) v,
					MyUtil.dip2px(mCMMMainActivity, 216), 0, false, null, true);
		} else if (id == R.id.ok) {
			mKeyboardManager.hideKeyboard();
			// The keyboard keeps the typed password in the content description.
			String password = String.valueOf(pay_password.getContentDescription());
			if (TextUtils.isEmpty(pay_password.getContentDescription())) {
				MyUtil.showSpecToast(mCMMMainActivity, "请输入支付密码");
			} else if (TextUtils.isEmpty(pay_password_again.getContentDescription())) {
				MyUtil.showSpecToast(mCMMMainActivity, "请再次输入支付密码");
			} else if (!password.equals(String.valueOf(pay_password_again.getContentDescription()))) {
				MyUtil.showSpecToast(mCMMMainActivity, "两次输入的支付密码不一致");
			} else {
				send(password);
			}
		}
	}

	/**
	 * Sends the checked pay password.
	 */
	void send(String password) {
		NetWorkManager.setPayPass(mCMMMainActivity, true, false, "正在提交", this, PAY_PASSWORD, password);
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		if (tag == PAY_PASSWORD) {
			((UseModel) getController().getAttribute(Attribute.USER_INFO)).hasPayPassword = true;
			getController().pop();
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
