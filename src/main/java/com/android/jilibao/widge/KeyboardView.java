/*
 * Builds a 4x3 grid of text keys and types into whichever EditText KeyboardManager holds. Each tap
 * works on the typed text, applies that field's rules for the point and decimal places, writes the
 * text back (masked for passwords), and reports the new text to the listener.
 */
package com.android.jilibao.widge;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's number keyboard: 1-9, '.', 0 and delete. It types into the EditText that
 * KeyboardManager keeps and honours its allowDigit (digits after the point), isPointUsable and
 * isPassword (the text is kept in the content description and shown masked).
 */
public class KeyboardView extends LinearLayout implements View.OnClickListener {

	private static final String DELETE = "删除";
	/**
	 * The keys are laid out in this order, three per row: row 3 holds ".", "0" and delete.
	 */
	private static final String[] KEYS = { "1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", DELETE };

	private OnClickKeyBoard onClickKeyBoard;

	public KeyboardView(Activity context, int keyboardHeight) {
		super(context);
		setOrientation(VERTICAL);
		setBackgroundColor(Color.parseColor("#CCCCCC"));
		for (int row = 0; row < 4; row++) {
			LinearLayout line = new LinearLayout(context);
			for (int col = 0; col < 3; col++) {
				TextView key = new TextView(context);
				// Row and column map to an index into KEYS; for example, row 3, column 0 gives
				// index 9, the point.
				key.setText(KEYS[row * 3 + col]);
				key.setTextColor(Color.BLACK);
				key.setTextSize(22);
				key.setGravity(Gravity.CENTER);
				key.setBackgroundColor(Color.WHITE);
				key.setOnClickListener(this);
				// Zero width with weight 1 splits each row into three equal keys, and the 1-pixel
				// margins let the grey background show as grid lines.
				LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
				lp.setMargins(1, 1, 1, 1);
				line.addView(key, lp);
			}
			// Zero height with weight 1 gives the four rows equal shares of the keyboard's height.
			addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		}
		setKeyBoardHight(keyboardHeight);
	}

	public void setKeyBoardHight(int keyboardHeight) {
		setMinimumHeight(keyboardHeight);
	}

	public void setOnClickKeyBoard(OnClickKeyBoard onClickKeyBoard) {
		this.onClickKeyBoard = onClickKeyBoard;
	}

	@Override
	public void onClick(View v) {
		EditText editText = KeyboardManager.mEditText;
		if (editText == null) {
			return;
		}
		String key = ((TextView) v).getText().toString();
		// In password mode the field shows only dots, so the real text is read from the content
		// description.
		CharSequence typed = KeyboardManager.isPassword ? editText.getContentDescription() : editText.getText();
		String text = TextUtils.isEmpty(typed) ? "" : typed.toString();
		// Taken before the edit: it is the position of the existing point, or -1 when there is
		// none.
		int point = text.indexOf('.');
		if (DELETE.equals(key)) {
			if (text.length() > 0) {
				text = text.substring(0, text.length() - 1);
			}
		} else if (".".equals(key)) {
			// The point is ignored when the field does not allow one or when the text already has
			// one.
			if (!KeyboardManager.isPointUsable || point >= 0) {
				return;
			}
			// A point typed into an empty field becomes "0.".
			text += text.length() == 0 ? "0." : ".";
		} else {
			// A digit is refused once the part after the point has allowDigit digits: "12.34" has
			// point 2 and length 5, so 5 - 2 - 1 = 2 digits, and with allowDigit 2 the key is
			// ignored. Delete is still accepted.
			if (point >= 0 && text.length() - point - 1 >= KeyboardManager.allowDigit) {
				return;
			}
			text += key;
		}
		if (KeyboardManager.isPassword) {
			editText.setContentDescription(text);
			// The regex "." matches every character, so each one shows as a dot; for example,
			// "123" shows as three dots.
			editText.setText(text.replaceAll(".", "●"));
		} else {
			editText.setText(text);
		}
		// Puts the cursor at the end so the next key appends.
		editText.setSelection(editText.getText().length());
		if (onClickKeyBoard != null) {
			// Called after every key, including a delete on empty text and the masked case, with
			// the unmasked text.
			onClickKeyBoard.onClickKeyBoard(text);
		}
	}

	public interface OnClickKeyBoard {
		/**
		 * Called after each key with the text typed so far.
		 */
		public void onClickKeyBoard(String inputText);
	}
}
