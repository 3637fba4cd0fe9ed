/*
 * Drives the main activity through the account center against the stub backend. Each test builds a
 * fresh CMMMainActivity, taps the home account-center entry, fills the login page and calls
 * settle() from AppTest so the backend's answers arrive. The helpers search only the sub view on
 * top, so every lookup depends on the page pushed last. user() reads the user model the app keeps
 * as a static attribute, which AppTest clears before every test. Tests assert toasts, the top
 * page's class, started activities and the model's flags, and some set the model's fields directly
 * to reach other states of the account center.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.android.jilibao.subview.AcountCenterSubView;
import com.android.jilibao.subview.ChangeLoginPasswordSubView;
import com.android.jilibao.subview.LoginSubView;
import com.android.jilibao.subview.PayPasswordSubView;
import com.android.jilibao.subview.ResetPayPasswordSubView;
import com.android.jilibao.util.Attribute;
import com.android.jilibao.util.SharedpreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Logging in from 账户中心, the account center's rows, and the login and pay
 * password pages it pushes, against the stub backend.
 */
public class AccountTest extends AppTest {
	/**
	 * Rebuilt for each test by start(); every helper below reads the page stack through it.
	 */
	private CMMMainActivity main;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so its views exist before
		// the first tap.
		main = Robolectric.buildActivity(CMMMainActivity.class).setup().get();
	}

	private View find(int id) {
		// Searches only the top sub view's tree, so an id on a page that is covered, or not yet
		// pushed, gives null.
		return main.getTopSubView().getView().findViewById(id);
	}

	private void tap(int id) {
		find(id).performClick();
	}

	private void fill(int id, String text) {
		((EditText) find(id)).setText(text);
	}

	/**
	 * The closing settle() lets the login request end, so user() and top() show the backend's
	 * answer. An empty password is refused on the page before anything is sent, as the second test
	 * shows.
	 */
	private void login(String password) {
		main.findViewById(R.id.home_account_center).performClick();
		fill(R.id.login_phone, "13800138000");
		fill(R.id.login_password, password);
		tap(R.id.login);
		settle();
	}

	private UseModel user() {
		// Null until a login succeeds, because AppTest stores null here before every test.
		return (UseModel) CMMMainActivity.getAttribute(Attribute.USER_INFO);
	}

	private Class<?> top() {
		return main.getTopSubView().getClass();
	}

	/**
	 * Taps the field, then the keys of the app's keyboard ('<' is 删除).
	 */
	private void type(int field, String keys) {
		// The tap opens the app's keyboard as a popup, and the newest popup is taken to be that
		// keyboard, so the field must be tapped before the keys are read.
		tap(field);
		ViewGroup board = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		for (char c : keys.toCharArray()) {
			// A key's index here gives its row i / 3 and column i % 3 on the keyboard: '5' is
			// index 4, row 1 column 1; '.' is index 9, row 3 column 0; '<' is index 11, row 3
			// column 2. Only these twelve characters are keys.
			int i = "123456789.0<".indexOf(c);
			((ViewGroup) board.getChildAt(i / 3)).getChildAt(i % 3).performClick();
		}
	}

	@Test
	public void loginOpensTheAccountCenter() {
		login("secret");
		assertEquals("13800138000", user().phoneNumber);
		// A fresh login from the stub data has neither a real name nor a pay password.
		assertFalse(user().hasRealName || user().hasPayPassword);
		assertEquals(AcountCenterSubView.class, top());
		main.onBackPressed();
		// The user is kept after going back, so the same home entry now opens the center directly
		// and not the login page.
		main.findViewById(R.id.home_account_center).performClick();
		assertEquals(AcountCenterSubView.class, top());
		// Lets the requests started by reopening the center end inside this test.
		settle();
	}

	@Test
	public void loginTellsAnEmptyFieldAndTheServersRefusal() throws Exception {
		// The empty field is caught with a toast before any request, so no user is stored.
		login("");
		assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast());
		assertNull(user());
		// The restarted backend answers the login with a refusal; the login page stays on top, so
		// its fields can still be filled.
		serve("mobile/login", "{\"code\":1,\"msg\":\"密码错误\"}");
		fill(R.id.login_password, "wrong");
		tap(R.id.login);
		settle();
		assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
		assertNull(user());
		assertEquals(LoginSubView.class, top());
	}

	@Test
	public void accountCenterShowsTheUserAndOpensItsRows() {
		login("secret");
		// Held so its texts can be read again after the pushed page is popped.
		View page = main.getTopSubView().getView();
		// Without a real name the center offers the combined real-name and card row and hides the
		// real-name field.
		assertTrue(texts(page).containsAll(List.of("13800138000", "实名认证并绑定银行卡")));
		assertFalse(texts(page).contains("真实姓名"));
		// The switch starts PatternLoginActivity for a result with request code 200, and marks the
		// switch on in shared preferences before any pattern is drawn.
		tap(R.id.tog_password);
		ShadowActivity.IntentForResult set = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(PatternLoginActivity.class.getName(), set.intent.getComponent().getClassName());
		assertTrue(set.intent.getBooleanExtra("is_set_password", false) && set.requestCode == 200);
		assertTrue(SharedpreferencesUtil.isTogPatternPwd(main));
		tap(R.id.set_pattern_pwd);
		assertTrue(shadowOf(main).getNextStartedActivity().getBooleanExtra("is_reset_password", false));
		tap(R.id.real_name_car);
		assertEquals(BindBankCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		tap(R.id.change_login_pwd);
		assertEquals(ChangeLoginPasswordSubView.class, top());
		// The model is changed directly; once the center is shown again and has settled it shows
		// the name and ID number and swaps the combined row for the plain bind row.
		user().hasRealName = true;
		user().realName = "张三";
		user().identifierNumber = "110101199001011234";
		main.onBackPressed();
		settle();
		assertTrue(texts(page).containsAll(List.of("张三", "110101199001011234", "绑定银行卡")));
		assertFalse(texts(page).contains("实名认证并绑定银行卡"));
		tap(R.id.bind_bank_card_item);
		assertEquals(BindBankCardActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void changeLoginPasswordSendsTheCodeThenTheNewPassword() {
		login("secret");
		tap(R.id.change_login_pwd);
		// OK with no code entered is refused with a toast, before any request.
		tap(R.id.ok);
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		tap(R.id.get_code);
		settle();
		assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
		fill(R.id.code, "1234");
		fill(R.id.new_password, "newsecret");
		tap(R.id.ok);
		settle();
		// A successful change pops back to the account center.
		assertEquals(AcountCenterSubView.class, top());
	}

	@Test
	public void payPasswordIsTypedTwiceOnTheAppKeyboard() {
		login("secret");
		tap(R.id.set_charge_pwd);
		assertEquals(PayPasswordSubView.class, top());
		// The field doesn't take focus from touch, so the system keyboard stays closed and only
		// type() can enter digits.
		assertFalse(find(R.id.pay_password).isFocusableInTouchMode());
		// The point key is dropped in a password field, so "12.3456" leaves six digits, shown as
		// six dots.
		type(R.id.pay_password, "12.3456");
		assertEquals("●●●●●●", ((EditText) find(R.id.pay_password)).getText().toString());
		type(R.id.pay_password_again, "123450");
		tap(R.id.ok);
		assertEquals("两次输入的支付密码不一致", ShadowToast.getTextOfLatestToast());
		// Deletes the last digit 0 and types 6, so the second entry becomes 123456 and matches the
		// first.
		type(R.id.pay_password_again, "<6");
		tap(R.id.ok);
		settle();
		assertEquals(AcountCenterSubView.class, top());
		// Once the pay password is set, the same row opens the reset page instead.
		assertTrue(user().hasPayPassword);
		tap(R.id.set_charge_pwd);
		assertEquals(ResetPayPasswordSubView.class, top());
	}

	@Test
	public void resetPayPasswordSendsTheCodeWithTheNewPayPassword() {
		login("secret");
		// Set directly so the row opens the reset page without setting a pay password first.
		user().hasPayPassword = true;
		tap(R.id.set_charge_pwd);
		tap(R.id.get_code);
		settle();
		assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
		type(R.id.pay_password, "654321");
		type(R.id.pay_password_again, "654321");
		// Matching passwords without a code are still refused before any request.
		tap(R.id.ok);
		assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
		fill(R.id.code, "1234");
		tap(R.id.ok);
		settle();
		assertEquals(AcountCenterSubView.class, top());
	}
}
