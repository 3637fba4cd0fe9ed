/*
 * The contract between CMMMainActivity and its pages. The activity calls getView, the title
 * methods and onResume. Pages get the activity through getController for push, pop and attributes.
 * A page must assign mView in initView.
 */
package com.android.jilibao.subview;

import android.view.LayoutInflater;
import android.view.View;

import com.android.jilibao.CMMMainActivity;

/**
 * A page that CMMMainActivity shows under its title bar. initView runs once, when the page is
 * made; onResume runs each time the page becomes the top page.
 */
public abstract class BaseSubView {
	protected View mView;
	protected LayoutInflater mLayoutInflater;
	protected CMMMainActivity mCMMMainActivity;

	public BaseSubView(CMMMainActivity cMMMainActivity) {
		mCMMMainActivity = cMMMainActivity;
		mLayoutInflater = LayoutInflater.from(cMMMainActivity);
	}

	/**
	 * Package-private, so only page classes in this package can implement it.
	 */
	abstract void initView();

	public abstract String getTitleText();

	/**
	 * Null makes showTop hide the title bar's left button.
	 */
	public String getTitleLeftText() {
		return null;
	}

	public View.OnClickListener getTitleLeftOnClickListener() {
		return null;
	}

	public void onResume() {
	}

	/**
	 * The page's view, made by initView on the first call.
	 */
	public View getView() {
		// If initView leaves mView null, getView returns null, and initView runs again on the next
		// call.
		if (mView == null) {
			initView();
		}
		return mView;
	}

	public CMMMainActivity getController() {
		return mCMMMainActivity;
	}
}
