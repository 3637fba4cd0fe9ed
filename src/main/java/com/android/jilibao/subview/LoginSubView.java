package com.android.jilibao.subview;

import com.android.jilibao.CMMMainActivity;

public class LoginSubView extends BaseSubView {
	public LoginSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
	}

	@Override
	public String getTitleText() {
		return "";
	}
}
