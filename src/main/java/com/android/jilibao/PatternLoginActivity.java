/*
 * Sets the gesture password using the pattern view's callback. A drawing is rejected if it is too
 * short. The first accepted drawing goes into firstPattern, and the second must match it. A
 * mismatch clears firstPattern, so the whole process starts over.
 */
package com.android.jilibao;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.android.jilibao.util.MyUtil;
import com.android.jilibao.util.SharedpreferencesUtil;
import com.android.jilibao.widge.PatternView;

/**
 * Sets the gesture password (extra is_set_password, or is_reset_password): a pattern of at least
 * four dots drawn twice the same is stored and the activity returns RESULT_OK. Going back
 * returns RESULT_CANCELED, the default result.
 */
public class PatternLoginActivity extends Activity implements PatternView.OnPatternListener {
	private TextView tip;
	/** The first drawing, waiting for the same again; null before it. */
	private String firstPattern;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pattern_login);
		((TextView) findViewById(R.id.pattern_title)).setText(getIntent().getBooleanExtra(
				"is_reset_password", false) ? "重置手势密码" : "设置手势密码");
		tip = (TextView) findViewById(R.id.pattern_tip);
		tip.setText("请绘制手势密码");
		((PatternView) findViewById(R.id.pattern_view)).setOnPatternListener(this);
	}

	@Override
	public void onPattern(String pattern) {
		// A short drawing keeps the current stage: in the second stage, firstPattern is kept.
		if (pattern.length() < 4) {
			MyUtil.showSpecToast(this, "至少连接4个点，请重新绘制");
		} else if (firstPattern == null) {
			firstPattern = pattern;
			tip.setText("请再次绘制手势密码");
		} else if (firstPattern.equals(pattern)) {
			SharedpreferencesUtil.savePatternPassword(this, pattern);
			setResult(RESULT_OK);
			finish();
		} else {
			firstPattern = null;
			tip.setText("请绘制手势密码");
			MyUtil.showSpecToast(this, "两次绘制不一致，请重新绘制");
		}
	}
}
