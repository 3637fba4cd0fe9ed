/*
 * Covers binding a bank card from the account center's rows. open() stores the test's user model
 * as the app's user, opens the account center, taps a row and builds BindBankCardActivity from the
 * intent the main activity started, so the row's extras reach the bind page. Tests then pick a
 * bank in the page's popup, fill fields and submit, reading the toast after settle. The same model
 * instance is kept so the flags the bind page sets on it, and the main screen after a pause and
 * resume, can be checked.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.android.jilibao.util.Attribute;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Binding a bank card from the account center's rows.
 */
public class BindBankCardTest extends AppTest {

	/**
	 * Shared with the app; fields set before open() decide which row appears and which fields the
	 * bind page shows.
	 */
	private final UseModel user = new UseModel();
	/**
	 * The controller is kept so the main activity can be paused and resumed later.
	 */
	private ActivityController<CMMMainActivity> main;

	/** Logs the user in, opens the account center, taps the row and starts the activity it asks for. */
	private BindBankCardActivity open(int row) {
		CMMMainActivity.setAttribute(Attribute.USER_INFO, user);
		main = Robolectric.buildActivity(CMMMainActivity.class).setup();
		main.get().findViewById(R.id.home_account_center).performClick();
		// The row must be shown: the combined real-name row for a new user, the bind row for a
		// real-named one.
		main.get().findViewById(row).performClick();
		Intent started = shadowOf(main.get()).getNextStartedActivity();
		return Robolectric.buildActivity(BindBankCardActivity.class, started).setup().get();
	}

	private static void type(BindBankCardActivity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Taps submit and gives back the toast shown. */
	private static String submit(BindBankCardActivity a) {
		a.findViewById(R.id.submit).performClick();
		// Waits for the request, if any, so the toast read is the answer's and not an earlier one.
		settle();
		return ShadowToast.getTextOfLatestToast();
	}

	private static void chooseBank(BindBankCardActivity a, int position) {
		a.findViewById(R.id.bank_name).performClick();
		// The bank list comes from the backend, so the popup is checked only after settling.
		settle();
		assertTrue(a.bankPopupWindow.isShowing());
		ListView list = (ListView) a.bankPopupWindow.getContentView().findViewById(R.id.list_view);
		// The stub data offers two banks.
		assertEquals(2, list.getAdapter().getCount());
		// Choosing a bank also closes the popup.
		list.performItemClick(null, position, position);
		assertFalse(a.bankPopupWindow.isShowing());
	}

	@Test
	public void newUserBindsCardAndBecomesRealNamed() {
		BindBankCardActivity bind = open(R.id.real_name_car);
		chooseBank(bind, 1);
		assertEquals("中国建设银行", ((TextView) bind.findViewById(R.id.bank_name)).getText().toString());
		type(bind, R.id.card_number, "6227000012345678");
		type(bind, R.id.real_name, "张三");
		type(bind, R.id.id_card, "110101199001011234");
		assertEquals("绑定成功", submit(bind));
		assertTrue(bind.isFinishing());

		// Pausing and resuming the main activity, as when the bind page closes, lets the account
		// center show the new name and ID number.
		main.pause().resume();
		settle();
		assertTrue(texts(main.get().getWindow().getDecorView()).containsAll(java.util.List.of("张三", "110101199001011234")));
		assertEquals(View.GONE, main.get().findViewById(R.id.real_name_car).getVisibility());
	}

	@Test
	public void missingFieldsAndRefusalAreTold() throws Exception {
		BindBankCardActivity bind = open(R.id.real_name_car);
		// Fields are checked in order (bank, card number, real name, ID number), each before the
		// next and before any request.
		assertEquals("请选择银行", submit(bind));
		chooseBank(bind, 0);
		assertEquals("请输入银行卡号", submit(bind));
		type(bind, R.id.card_number, "6222000012345678");
		assertEquals("请输入真实姓名", submit(bind));
		type(bind, R.id.real_name, "张三");
		assertEquals("请输入身份证号", submit(bind));
		type(bind, R.id.id_card, "110101199001011234");
		// The bank list was loaded already, so only the submit goes to the restarted backend,
		// which refuses it.
		serve("mobile/account/identityVerification2", "{\"code\":1,\"msg\":\"身份信息不符\"}");
		assertEquals("身份信息不符", submit(bind));
		assertFalse(bind.isFinishing());
		// A refused submit leaves the page open and the user's flag unchanged.
		assertFalse(user.hasRealName);
	}

	@Test
	public void realNamedUserBindsCardOnly() {
		user.hasRealName = true;
		user.identifierNumber = "110101199001011234";
		BindBankCardActivity bind = open(R.id.bind_bank_card_item);
		// For a real-named user the identity fields are hidden, so a bank and card number are
		// enough.
		assertEquals(View.GONE, bind.findViewById(R.id.identity_layout).getVisibility());
		chooseBank(bind, 0);
		type(bind, R.id.card_number, "6222000012345678");
		assertEquals("绑定成功", submit(bind));
		assertTrue(bind.isFinishing());
	}
}
