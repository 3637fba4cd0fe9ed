/*
 * Runs the app's pages inside one activity. Pages are BaseSubView objects built by reflection from
 * SubViewEnum. Their views are stacked in one FrameLayout, and only the top one is visible. push,
 * pop, onResume and onBackPressed all change the stack first and then call showTop, which sets
 * which views are visible and redraws the title bar from the top page. The static attribute map
 * holds data such as the logged-in user for every page and activity.
 */
package com.android.jilibao;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.jilibao.enumtype.SubViewEnum;
import com.android.jilibao.subview.BaseSubView;
import com.android.jilibao.util.Attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The main screen: a title bar drawn from the top page, the stack of pushed pages, and the
 * attributes the pages share. Its first page leads to the activity center, the account center
 * and the about page.
 */
public class CMMMainActivity extends Activity implements View.OnClickListener {

	/**
	 * Shared with the other activities of the app, which read and update the same user.
	 */
	private static final Map<String, Object> attributes = new HashMap<String, Object>();

	/**
	 * The last element is the top page. Pages below it keep their views in the content frame, only
	 * hidden, so what they hold stays in place.
	 */
	private final List<BaseSubView> stack = new ArrayList<BaseSubView>();
	private FrameLayout content;
	/**
	 * The home view is shown only while the stack is empty.
	 */
	private View home;
	private TextView titleText;
	private TextView titleLeft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		content = (FrameLayout) findViewById(R.id.content);
		home = findViewById(R.id.home);
		titleText = (TextView) findViewById(R.id.title_text);
		titleLeft = (TextView) findViewById(R.id.title_left);
		findViewById(R.id.home_activity_center).setOnClickListener(this);
		findViewById(R.id.home_account_center).setOnClickListener(this);
		findViewById(R.id.home_about).setOnClickListener(this);
		showTop();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.home_activity_center) {
			push(SubViewEnum.ACTIVITYCENTER);
		} else if (id == R.id.home_account_center) {
			// Without a stored USER_INFO, the login page is pushed instead of the account center;
			// on success it replaces itself with the account center.
			push(getAttribute(Attribute.USER_INFO) == null ? SubViewEnum.LOGIN : SubViewEnum.ACCOUNTCENTER);
		} else if (id == R.id.home_about) {
			push(SubViewEnum.ABOUT);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).onResume();
		}
	}

	public void push(SubViewEnum subViewEnum) {
		BaseSubView subView;
		try {
			// Each page class needs a public constructor taking CMMMainActivity, because
			// getConstructor finds only public ones. Any reflection failure is rethrown as
			// IllegalStateException.
			subView = subViewEnum.subViewClass.getConstructor(CMMMainActivity.class).newInstance(this);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		stack.add(subView);
		// getView builds the page's view on its first call, so the page is inflated here.
		content.addView(subView.getView(), new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// showTop hides the previous page and sets the title before the new page's onResume runs.
		showTop();
		subView.onResume();
	}

	public void pop() {
		if (stack.isEmpty()) {
			return;
		}
		// The removed page is dropped. The page below is resumed rather than made again, so its
		// fields and views are kept.
		content.removeView(stack.remove(stack.size() - 1).getView());
		showTop();
		if (!stack.isEmpty()) {
			stack.get(stack.size() - 1).onResume();
		}
	}

	public BaseSubView getTopSubView() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1);
	}

	/**
	 * Shows the top page alone and draws the title bar from it; with no page, the first page.
	 */
	private void showTop() {
		BaseSubView top = getTopSubView();
		home.setVisibility(top == null ? View.VISIBLE : View.GONE);
		for (BaseSubView subView : stack) {
			subView.getView().setVisibility(subView == top ? View.VISIBLE : View.GONE);
		}
		titleText.setText(top == null ? getString(R.string.app_name) : top.getTitleText());
		String leftText = top == null ? null : top.getTitleLeftText();
		// INVISIBLE rather than GONE keeps the button's space in the title bar; with no page the
		// click listener is cleared too.
		titleLeft.setVisibility(leftText == null ? View.INVISIBLE : View.VISIBLE);
		titleLeft.setText(leftText);
		titleLeft.setOnClickListener(top == null ? null : top.getTitleLeftOnClickListener());
	}

	@Override
	public void onBackPressed() {
		// Back pops one page; the activity itself closes only from the home view.
		if (stack.isEmpty()) {
			super.onBackPressed();
		} else {
			pop();
		}
	}

	/**
	 * Static, so the map outlives this activity instance and is shared by all activities in the
	 * process. A key that was never set gives null.
	 */
	public static Object getAttribute(String key) {
		return attributes.get(key);
	}

	public static void setAttribute(String key, Object value) {
		attributes.put(key, value);
	}
}
