/*
 * Checks the app's widgets one by one, each built on a plain activity: BottomTab's selection,
 * colours and listener; CircleView's ring read back from a drawn bitmap; MyProgressBar's value and
 * label; KeyboardManager's rules for amounts and passwords; and SimpleListPopupWindow's choice and
 * closing. Each test builds its widget, drives it with clicks or calls and asserts what it shows,
 * with no shared state between tests apart from the backend AppTest starts.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.jilibao.adapter.BaseObjectListAdapter;
import com.android.jilibao.popupwindow.SimpleListPopupWindow;
import com.android.jilibao.widge.BottomTab;
import com.android.jilibao.widge.CircleView;
import com.android.jilibao.widge.KeyboardManager;
import com.android.jilibao.widge.MyProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The controls.
 */
public class ControlsTest extends AppTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own activity.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@Test
	public void bottomTabSelectsATabWithItsColourAndIconAndTellsTheListenerOnce() {
		BottomTab tab = new BottomTab(activity);
		final List<BottomTab.TabEnum> told = new ArrayList<BottomTab.TabEnum>();
		tab.setOnTabClick(new BottomTab.OnTabClick() {
			public void tabClick(BottomTab.TabEnum t) {
				told.add(t);
			}
		});
		ViewGroup third = (ViewGroup) tab.findViewById(R.id.tab_item_layout3);
		third.performClick();
		// Tapping the tab that is already current doesn't call the listener again, so it is told
		// only once.
		third.performClick();
		assertEquals(List.of(BottomTab.TabEnum.TAB3), told);
		assertEquals(BottomTab.TabEnum.TAB3, tab.getCurrentTab());
		// Each tab layout holds its icon as child 0 and its label as child 1.
		assertEquals("我的资产", ((TextView) third.getChildAt(1)).getText());
		assertEquals(Color.parseColor("#CC0000"), ((TextView) third.getChildAt(1)).getCurrentTextColor());
		assertEquals(R.drawable.tab3_select, shadowOf(((ImageView) third.getChildAt(0)).getDrawable()).getCreatedFromResId());
		ViewGroup first = (ViewGroup) tab.findViewById(R.id.tab_item_layout1);
		// An unselected tab keeps the grey label and its normal icon.
		assertEquals(Color.parseColor("#aaaaaa"), ((TextView) first.getChildAt(1)).getCurrentTextColor());
		assertEquals(R.drawable.tab1_normal, shadowOf(((ImageView) first.getChildAt(0)).getDrawable()).getCreatedFromResId());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void circleViewDrawsThePercentageInRedFromTheTopClockwise() {
		CircleView circle = new CircleView(activity);
		// 0.25 asks for a quarter of the ring.
		circle.setPercent(0.25f);
		circle.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		circle.layout(0, 0, 100, 100);
		Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		circle.draw(new Canvas(bitmap));
		int d = (int) (48 * 0.7071); // on the ring, 2 px inside the edge, half way round a quarter
		// With d = 33, the done pixel (83, 17) is up and to the right, half way through the
		// quarter drawn from the top; the rest pixel (17, 83) is down and to the left, outside it.
		int done = bitmap.getPixel(50 + d, 50 - d);
		int rest = bitmap.getPixel(50 - d, 50 + d);
		assertTrue(Color.red(done) > 200 && Color.green(done) < 60);
		// The undrawn part is a dark grey, with equal red and green.
		assertTrue(Color.red(rest) < 100 && Color.red(rest) == Color.green(rest));
	}

	@Test
	public void myProgressBarShowsTheProgressAndItsPercentLabel() {
		MyProgressBar bar = new MyProgressBar(activity);
		// 42.6 is cut to 42 in both the bar and its label.
		bar.setProgress(42.6f);
		assertEquals(42, ((ProgressBar) bar.findViewById(R.id.progressbar)).getProgress());
		assertEquals("42%", ((TextView) bar.findViewById(R.id.notice_text)).getText().toString());
		bar.setProgress(50);
		bar.loadFinish(activity);
		// A second setProgress and loadFinish must not inflate the bar again.
		assertEquals("the bar is inflated once", 1, bar.getChildCount());
	}

	private static void press(View keyboard, String... keys) {
		for (String key : keys) {
			List<View> found = new ArrayList<View>();
			// The search matches any text containing the key, ignoring case, so the exact check
			// below keeps only the key itself.
			keyboard.findViewsWithText((ArrayList<View>) (ArrayList<?>) found, key, View.FIND_VIEWS_WITH_TEXT);
			for (View v : found) {
				if (((TextView) v).getText().toString().equals(key)) {
					v.performClick();
				}
			}
		}
	}

	@Test
	public void keyboardTypesHonoursTheDigitPointAndPasswordRulesAndHides() {
		KeyboardManager manager = new KeyboardManager();
		EditText amount = new EditText(activity);
		final List<String> typed = new ArrayList<String>();
		View root = activity.getWindow().getDecorView();
		// With 2 passed here, a second point is dropped and a third decimal refused, so keys 1 . 2
		// . 5 7 give 1.25.
		manager.showKeyboard(activity, root, amount, 300, 2, true, text -> typed.add(text), false);
		View keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		assertTrue(manager.isKeyboardShowing());
		press(keyboard, "1", ".", "2", ".", "5", "7");
		assertEquals("1.25", manager.getInputText());
		press(keyboard, "删除");
		// Delete removes the last character; the field and the listener both get 1.2.
		assertEquals("1.2", amount.getText().toString());
		assertEquals("1.2", typed.get(typed.size() - 1));

		EditText password = new EditText(activity);
		// In password mode with no listener the point is dropped and digits show as dots, while
		// getInputText() gives the digits themselves.
		manager.showKeyboard(activity, root, password, 300, Integer.MAX_VALUE, false, null, true);
		keyboard = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		press(keyboard, ".", "8", "0");
		assertEquals("●●", password.getText().toString());
		assertEquals("80", manager.getInputText());
		manager.cleanInputText();
		assertEquals("", manager.getInputText());
		manager.hideKeyboard();
		assertFalse(manager.isKeyboardShowing());
	}

	@Test
	public void simpleListPopupReportsTheChoiceAndATapOutsideClosesIt() {
		final List<String> banks = List.of("工商银行", "建设银行");
		SimpleListPopupWindow popup = new SimpleListPopupWindow(activity);
		// The anonymous adapter supplies one TextView row for each bank.
		popup.setAdapter(new BaseObjectListAdapter(activity, banks) {
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = new TextView(activity);
				row.setText(banks.get(position));
				return row;
			}
		});
		final int[] chosen = { -1 };
		popup.setOnChoiceListener(position -> chosen[0] = position);
		popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		ListView list = (ListView) popup.getContentView().findViewById(R.id.list_view);
		assertEquals(2, list.getAdapter().getCount());
		list.performItemClick(null, 1, 1);
		assertEquals(1, chosen[0]);
		// Choosing a row only reports it; the popup stays open.
		assertTrue(popup.isShowing());
		// A tap on the outer layout, outside the list, closes the popup.
		popup.getContentView().findViewById(R.id.popup_parent_layout).performClick();
		assertFalse(popup.isShowing());
	}
}
