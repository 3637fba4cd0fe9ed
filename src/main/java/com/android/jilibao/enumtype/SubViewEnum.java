/*
 * Maps each page to its class. CMMMainActivity.push creates the page through that class's public
 * constructor taking CMMMainActivity.
 */
package com.android.jilibao.enumtype;

import com.android.jilibao.subview.AboutSubView;
import com.android.jilibao.subview.AcountCenterSubView;
import com.android.jilibao.subview.ActivityCenterSubView;
import com.android.jilibao.subview.BaseSubView;
import com.android.jilibao.subview.ChangeLoginPasswordSubView;
import com.android.jilibao.subview.LoginSubView;
import com.android.jilibao.subview.PayPasswordSubView;
import com.android.jilibao.subview.ResetPayPasswordSubView;
import com.android.jilibao.subview.WebViewSubView;

/**
 * The pages that CMMMainActivity can push, each with the class that shows it.
 */
public enum SubViewEnum {
	ABOUT(AboutSubView.class),
	ACCOUNTCENTER(AcountCenterSubView.class),
	ACTIVITYCENTER(ActivityCenterSubView.class),
	LOGIN(LoginSubView.class),
	CHANGELOGINPASSWORDGETCODE(ChangeLoginPasswordSubView.class),
	PAYPASSWORD(PayPasswordSubView.class),
	RESETPAYPASSWORD(ResetPayPasswordSubView.class),
	WEBVIEW(WebViewSubView.class);

	/**
	 * A new page needs a constant here and a class with that public constructor.
	 */
	public final Class<? extends BaseSubView> subViewClass;

	SubViewEnum(Class<? extends BaseSubView> subViewClass) {
		this.subViewClass = subViewClass;
	}
}
