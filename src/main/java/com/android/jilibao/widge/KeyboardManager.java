/*
 * Shows a custom KeyboardView in a full-width PopupWindow at the bottom of a screen, and reads or
 * clears the EditText it serves. The popup, the target field and the input options are static, so
 * all instances share one keyboard. The last showKeyboard call decides what getInputText,
 * cleanInputText and hideKeyboard act on.
 */
package com.android.jilibao.widge;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.android.jilibao.util.MyUtil;

public class KeyboardManager {

	private static PopupWindow pop;
	/**
	 * Package-private statics written by showKeyboard; each call overwrites the previous values.
	 */
	static EditText mEditText;
	static int allowDigit = Integer.MAX_VALUE;
	static boolean isPointUsable = true;
	static boolean isPassword = false;

	public void showKeyboard(Activity mContext, View baseContentView, EditText editText, int keyboardHeight, int mAllowDigit, boolean mIsPointUsable, KeyboardView.OnClickKeyBoard onClickKeyBoard, boolean isPassword) {
		KeyboardManager.mEditText = editText;
		KeyboardManager.allowDigit = mAllowDigit;
		KeyboardManager.isPointUsable = mIsPointUsable;
		KeyboardManager.isPassword = isPassword;
		KeyboardView view = new KeyboardView(mContext, keyboardHeight);
		view.setFocusable(true);
		view.setKeyBoardHight(keyboardHeight);
		view.setOnClickKeyBoard(onClickKeyBoard);
		pop = new PopupWindow(view, MyUtil.getScreenWidth(mContext), keyboardHeight);

		pop.setContentView(view);
		pop.setOutsideTouchable(true);

		int[] location = new int[2];
		view.getLocationOnScreen(location);
		// Anchored at the bottom of baseContentView's window, offset by the keyboard view's screen
		// position.
		pop.showAtLocation(baseContentView, Gravity.BOTTOM, location[0], location[1]);
		pop.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming outside touches keeps them from reaching the popup, so tapping
				// elsewhere leaves the keyboard open.
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					return true;
				}
				return false;
			}
		});

		baseContentView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				boolean ret = false;
				// Back is consumed for both key-down and key-up, so it hides the keyboard and is
				// not passed on.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					ret = true;
					hideKeyboard();
				}
				return ret;
			}
		});
	}

	public void showKeyboard(Activity mContext, View root, EditText editText, int height, KeyboardView.OnClickKeyBoard onClickKeyBoard) {
		// Reuses the digit limit and decimal-point setting stored by the last full call (initially
		// no limit, points allowed). Password mode is always turned off here.
		showKeyboard(mContext, root, editText, height, allowDigit, isPointUsable, onClickKeyBoard, false);
	}

	public interface OnkeyboardDismissListener {
		public void onDismiss();
	}

	public boolean isKeyboardShowing() {
		if (pop != null) {
			return pop.isShowing();
		}
		return false;
	}

	public void hideKeyboard() {
		if (pop != null) {
			if (pop.isShowing()) {
				pop.dismiss();
			}
		}
	}

	public String getInputText() {
		String text = "";
		if (mEditText != null) {
			// In password mode the real text comes from the content description when that is
			// non-empty; otherwise the visible text is returned. Returns null when no EditText has
			// been registered.
			if (isPassword && !TextUtils.isEmpty(mEditText.getContentDescription())) {
				text = mEditText.getContentDescription().toString();
			} else {
				text = mEditText.getText().toString();
			}
			return text;
		} else {
			return null;
		}

	}

	public void cleanInputText() {
		if (mEditText != null) {
			mEditText.setContentDescription("");
			mEditText.setText("");
		}
	}

}
