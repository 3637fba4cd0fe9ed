/*
 * A settings row that inflates its own layout, takes its title from the android:text attribute in
 * XML, and lets code set the value text and show or hide the arrow.
 */
package com.android.jilibao.widge;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.jilibao.R;

/**
 * A settings row: the title given by android:text in the layout, a value and a right arrow.
 */
public class SettingItemView extends LinearLayout {

	private TextView valueText;
	private View rightArrow;

	public SettingItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The layout is inflated straight into this LinearLayout, so the findViewById calls below
		// search its children.
		View.inflate(context, R.layout.setting_item_view, this);
		valueText = (TextView) findViewById(R.id.setting_value);
		rightArrow = findViewById(R.id.setting_arrow);
		// Asks for just android:text, so that value sits at index 0 of the returned array.
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] { android.R.attr.text });
		((TextView) findViewById(R.id.setting_title)).setText(a.getText(0));
		// The TypedArray must be recycled after use; the title has already been copied out of it.
		a.recycle();
	}

	public void setValueText(String text) {
		valueText.setText(text);
	}

	/**
	 * Shows or hides the right arrow.
	 */
	public void showOrRight(boolean show) {
		rightArrow.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
