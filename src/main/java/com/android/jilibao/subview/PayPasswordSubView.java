package com.android.jilibao.subview;

import com.android.jilibao.CMMMainActivity;

public class PayPasswordSubView extends BaseSubView {
	public PayPasswordSubView(CMMMainActivity cMMMainActivity) {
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
