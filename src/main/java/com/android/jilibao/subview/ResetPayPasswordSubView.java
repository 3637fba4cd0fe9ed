package com.android.jilibao.subview;

import com.android.jilibao.CMMMainActivity;

public class ResetPayPasswordSubView extends BaseSubView {
	public ResetPayPasswordSubView(CMMMainActivity cMMMainActivity) {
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
