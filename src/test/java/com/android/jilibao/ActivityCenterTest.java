/*
 * Checks the activity center's NewXListView against the stub backend: rows and their pictures, the
 * load-more footer, pull-to-refresh, row taps that open the web page sub view, and the empty and
 * refused answers. open() builds a new main activity, taps the home entry, settles and keeps the
 * list, so it must run before rows() or footer(). A serve() call before open() decides what the
 * first request gets. Counts subtract the refresh header and load-more footer that the adapter
 * wraps around the rows.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.android.jilibao.subview.ActivityCenterSubView;
import com.android.jilibao.subview.WebViewSubView;
import com.android.jilibao.widge.NewXListView;
import com.android.jilibao.widge.SmartImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The activity center, and the in-app web page that its rows open.
 */
public class ActivityCenterTest extends AppTest {

	private CMMMainActivity main;
	private NewXListView list;

	private void open() {
		main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
		main.findViewById(R.id.home_activity_center).performClick();
		settle();
		// Reassigned on each open(), so a second open() in one test reads the new activity's list.
		list = (NewXListView) main.findViewById(R.id.activity_list);
	}

	/** Rows of the list, less the refresh header and the load-more footer. */
	private int rows() {
		// Two rows give an adapter count of 4.
		return list.getAdapter().getCount() - 2;
	}

	private View footer() {
		// The wrapping adapter hands back the footer view itself for its last position, so its
		// visibility is the one on screen.
		return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list)
				.findViewById(R.id.xlistview_footer_text);
	}

	@Test
	public void listsTheActivitiesAndOpensARowsPageInTheWebView() {
		open();
		assertEquals(2, rows());
		List<String> shown = texts(list);
		assertTrue(shown.toString(), shown.containsAll(List.of("新手注册送积分", "邀请好友活动预告")));
		// Child 0 is the refresh header, so child 1 is the first row.
		final SmartImageView picture = (SmartImageView) list.getChildAt(1).findViewById(R.id.activity_img);
		// The picture loads in the background, so until() keeps running the looper until it is
		// set.
		assertTrue("the picture arrives", until(() -> picture.getDrawable() != null));

		// a short page turns load-more off: the footer hides and a tap loads nothing
		assertEquals(View.GONE, footer().getVisibility());
		// With load-more off, the tap must not fetch another page.
		footer().performClick();
		settle();
		assertEquals(2, rows());

		// Positions count the header as 0, so position 2 is the second row, which has no url.
		list.performItemClick(null, 2, 2);
		assertTrue("a row without a url opens nothing", main.getTopSubView() instanceof ActivityCenterSubView);
		list.performItemClick(null, 1, 1);
		assertTrue(main.getTopSubView() instanceof WebViewSubView);
		assertEquals("新手注册送积分", ((android.widget.TextView) main.findViewById(R.id.title_text)).getText());
		WebView web = (WebView) main.getTopSubView().getView();
		// The loaded url joins the current backend address with the page path of the first row.
		assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/activity1.html",
				shadowOf(web).getLastLoadedUrl());
		main.onBackPressed();
		assertTrue(main.getTopSubView() instanceof ActivityCenterSubView);
	}

	@Test
	public void loadMoreAppendsTheNextPageAndPullingDownReloadsTheFirst() throws Exception {
		// A one-row answer is a short page, so load-more starts off.
		serve("mobile/activity/list", "{\"code\":0,\"data\":{\"list\":[{\"name\":\"活动\"}]}}");
		open();
		assertEquals(View.GONE, footer().getVisibility());

		StringBuilder page = new StringBuilder();
		// Builds ten rows, 活动0 to 活动9, each with a null picture path.
		for (int i = 0; i < 10; i++) {
			page.append(i == 0 ? "" : ",").append("{\"name\":\"活动").append(i).append("\",\"picPath\":null}");
		}
		serve("mobile/activity/list", "{\"code\":0,\"data\":{\"list\":[" + page + "]}}");
		// A drag of 390 pixels down from y 10 to 400 is a pull-down, which reloads the first page
		// from the new answer.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 400, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 400, 0));
		settle();
		assertEquals(10, rows());
		assertEquals("a full first page turns load-more on again", View.VISIBLE, footer().getVisibility());

		// Scrolls near the end before loading more, so a jump back to the top would show in
		// getFirstVisiblePosition().
		list.setSelection(8);
		settle();
		int shown = list.getFirstVisiblePosition();
		footer().performClick();
		settle();
		// The backend answers the second page with the same ten rows, which are appended after the
		// first ten.
		assertEquals(20, rows());
		assertEquals("the list stays where it was scrolled", shown, list.getFirstVisiblePosition());
	}

	@Test
	public void anEmptyListShowsTheEmptyImageAndARefusalIsToasted() throws Exception {
		// An answer without a list gives no rows and shows the empty image.
		serve("mobile/activity/list", "{\"code\":0,\"data\":{}}");
		open();
		assertEquals(0, rows());
		assertEquals(View.VISIBLE, ((ImageView) main.findViewById(R.id.empty)).getVisibility());

		serve("mobile/activity/list", "{\"code\":3,\"msg\":\"活动暂不可用\"}");
		// A new activity is built for the refusal; its message is shown as a toast and the list is
		// still found.
		open();
		assertEquals("活动暂不可用", ShadowToast.getTextOfLatestToast());
		assertNotNull(list);
	}
}
