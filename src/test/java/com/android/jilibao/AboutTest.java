/*
 * Robolectric tests of the about page as opened from the home screen. The first test checks the
 * texts shown after the server answers, the intents its rows start, the channel toast, the welcome
 * page's return path and the way back home. The second test checks that the phone row starts
 * nothing when no texts are there.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The about page as the main screen opens it.
 */
public class AboutTest extends AppTest {

	@Test
	public void aboutShowsTheServersTextsAndItsRowsOpenTheirTargets() {
		// setup runs the activity through create, start and resume, so its views exist before the
		// clicks.
		CMMMainActivity main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
		main.findViewById(R.id.home_about).performClick();
		// The texts checked below come from the server's reply, so they are read only after
		// settle.
		settle();
		List<String> shown = texts(main.getWindow().getDecorView());
		assertTrue(shown.toString(), shown.containsAll(List.of("关于示例应用", "返回",
				"示例应用是一款理财示例应用，提供活动、账户与安全设置。", "客服电话:400-800-1234",
				"客服邮箱:service@example.com", "网站:http://www.example.com")));

		ShadowActivity shadow = shadowOf(main);
		main.findViewById(R.id.phone).performClick();
		Intent call = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The dial intent carries the phone number shown on the page as a tel: URI.
		assertEquals("tel:400-800-1234", call.getDataString());

		main.findViewById(R.id.webset).performClick();
		Intent view = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://www.example.com", view.getDataString());

		main.findViewById(R.id.icon).performLongClick();
		// A long press on the icon shows a toast that ends with the channel name.
		assertTrue(ShadowToast.getTextOfLatestToast().endsWith("渠道号为：sample"));

		main.findViewById(R.id.welcome_page).performClick();
		Intent welcomeIntent = shadow.getNextStartedActivity();
		assertEquals(WelComeActivity.class.getName(), welcomeIntent.getComponent().getClassName());
		// The welcome activity is built from the intent the about page started, so it gets that
		// intent's extras.
		WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class, welcomeIntent).setup().get();
		welcome.findViewById(R.id.enter).performClick();
		assertTrue(welcome.isFinishing());
		// No next activity starts: the welcome page only finishes.
		assertNull("with is_about the welcome page goes back, not on", shadowOf(welcome).getNextStartedActivity());

		main.findViewById(R.id.title_left).performClick();
		// The title bar's left button pops the about page, leaving no sub-page on top and the home
		// view showing.
		assertNull(main.getTopSubView());
		assertTrue(main.findViewById(R.id.home).isShown());
		main.onBackPressed();
		assertTrue("back at the first page leaves", main.isFinishing());
	}

	@Test
	public void phoneRowBeforeTheTextsArriveDoesNothing() throws Exception {
		// The stubbed reply is an empty JSON object, so there is no phone number for the row to
		// dial.
		serve("mobile/none", "{}");
		CMMMainActivity main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
		main.findViewById(R.id.home_about).performClick();
		settle();
		main.findViewById(R.id.phone).performClick();
		// No activity starts, and the page stays open.
		assertNull(shadowOf(main).getNextStartedActivity());
		assertFalse(main.isFinishing());
	}
}
