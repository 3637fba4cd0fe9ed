package com.android.jilibao.subview;

import com.android.jilibao.CMMMainActivity;

public class ChangeLoginPasswordSubView extends BaseSubView {
	public ChangeLoginPasswordSubView(CMMMainActivity cMMMainActivity) {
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
