/*
 * The constructor calls setup() after it sets mContentView. In Java, a subclass's field
 * initialisers have not run yet when setup executes.
 */
package com.android.jilibao.popupwindow;

import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow over a content view; subclasses find their views in setup().
 */
public abstract class BasePopupWindow extends PopupWindow {

	protected View mContentView;

	public BasePopupWindow(View contentView, int width, int height) {
		super(contentView, width, height);
		mContentView = contentView;
		setup();
	}

	public abstract void setup();
}
