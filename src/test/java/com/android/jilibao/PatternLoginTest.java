/*
 * Covers setting the gesture password from the account center. accountCenter() stores an empty
 * user model so the home tap opens the account center, then tests tap the switch or the reset row
 * and build PatternLoginActivity from the intent started. draw() feeds synthetic touches through
 * the pattern view's cells. Drawing the same four or more dots twice finishes with RESULT_OK and
 * saves the dots as a digit string in shared preferences; a short or mismatched drawing is toasted
 * and asked again; back cancels and saves nothing.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.android.jilibao.util.SharedpreferencesUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The gesture password, set from the account center's switch and row.
 */
public class PatternLoginTest extends AppTest {

	private CMMMainActivity accountCenter() {
		// A non-null user makes the home tap open the account center rather than the login page.
		CMMMainActivity.setAttribute(com.android.jilibao.util.Attribute.USER_INFO, new UseModel());
		CMMMainActivity main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
		main.findViewById(R.id.home_account_center).performClick();
		return main;
	}

	/** Touches the dots (0 to 8) one after the other, as a finger does. */
	private static void draw(Activity activity, int... dots) {
		View grid = activity.findViewById(R.id.pattern_view);
		// The view is split into a 3 by 3 grid of equal cells.
		float cell = grid.getWidth() / 3f;
		for (int k = 0; k < dots.length; k++) {
			// The first dot is the finger going down, the last is it lifting, and those between
			// are moves.
			int action = k == 0 ? MotionEvent.ACTION_DOWN : k == dots.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Each touch hits the centre of its cell: dot 4 is column 1, row 1, at (1.5, 1.5)
			// cells; dot 5 is at (2.5, 1.5).
			grid.dispatchTouchEvent(MotionEvent.obtain(0, k, action, (dots[k] % 3 + 0.5f) * cell, (dots[k] / 3 + 0.5f) * cell, 0));
		}
	}

	@Test
	public void switchSetsTheSamePatternDrawnTwice() {
		CMMMainActivity main = accountCenter();
		main.findViewById(R.id.tog_password).performClick();
		ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(200, started.requestCode);
		assertTrue(started.intent.getBooleanExtra("is_set_password", false));

		PatternLoginActivity pattern = Robolectric.buildActivity(PatternLoginActivity.class, started.intent).setup().get();
		// The first drawing is only kept for comparison, so the page stays open.
		draw(pattern, 0, 1, 2, 4);
		assertFalse(pattern.isFinishing());
		draw(pattern, 0, 1, 2, 4);
		assertTrue(pattern.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(pattern).getResultCode());
		// Saved as the dots in drawing order, here "0124".
		assertEquals("0124", SharedpreferencesUtil.getPatternPassword(main));
	}

	@Test
	public void shortOrMismatchedPatternIsAskedAgainAndBackCancels() {
		CMMMainActivity main = accountCenter();
		main.findViewById(R.id.set_pattern_pwd).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertTrue(started.getBooleanExtra("is_reset_password", false));

		PatternLoginActivity pattern = Robolectric.buildActivity(PatternLoginActivity.class, started).setup().get();
		draw(pattern, 0, 1, 2);
		// Three dots are refused before any comparison.
		assertEquals("至少连接4个点，请重新绘制", ShadowToast.getTextOfLatestToast());
		draw(pattern, 0, 1, 2, 4);
		draw(pattern, 0, 1, 2, 5);
		assertEquals("两次绘制不一致，请重新绘制", ShadowToast.getTextOfLatestToast());
		// After a mismatch the next drawing starts over as a first one, so the page stays open.
		draw(pattern, 0, 1, 2, 4);
		assertFalse(pattern.isFinishing());
		pattern.onBackPressed();
		assertTrue(pattern.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(pattern).getResultCode());
		// Cancelling leaves the stored pattern empty.
		assertEquals("", SharedpreferencesUtil.getPatternPassword(main));
	}
}
