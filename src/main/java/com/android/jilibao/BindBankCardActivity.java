/*
 * Binds a bank card in two steps. Tapping the bank field loads the bank list, and onFinished turns
 * that list into a popup whose choice fills `bank`. The submit button then checks the fields and
 * sends one of two bind requests. All three requests report back to this activity, and the int tag
 * tells them apart in onFinished and onException. After a bind with identity, the shared UseModel
 * is changed in place, so every other screen holding it sees the user as real-named.
 */
package com.android.jilibao;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.android.jilibao.adapter.BaseObjectListAdapter;
import com.android.jilibao.model.ChoiceBankModel;
import com.android.jilibao.popupwindow.SimpleListPopupWindow;
import com.android.jilibao.util.Attribute;
import com.android.jilibao.util.MyUtil;
import com.android.jilibao.webservice.WebException;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.webmanager.NetWorkManager;

import java.util.List;

/**
 * Binds a bank card: the bank from ProductBankListTask's list, the card number, and for a user
 * who is not yet real-named the real name and ID number (BindCardAndIdentityTask, which makes the
 * stored UseModel real-named); a real-named user's card goes with BindBankCardTask.
 */
public class BindBankCardActivity extends Activity implements View.OnClickListener,
		WebRequestTask.WebRequestCallbackInfc {
	/**
	 * Each request carries one of these tags, and onFinished receives the same value as `tag` to
	 * choose its branch, so the three values must stay distinct.
	 */
	private final int GET_BANK_LIST = 1;
	private final int BIND_BANK_CARD = 2;
	private final int BIND_CARD_AND_IDENTITY = 3;
	/**
	 * The same object that the static attribute map holds, not a copy. onCreate reads hasRealName
	 * from it straight away, so a logged-in user must already be stored before this activity
	 * opens.
	 */
	private UseModel mUseModel;
	private TextView bank_name;
	private EditText card_number;
	private EditText real_name;
	private EditText id_card;
	/**
	 * Null until a row of the popup is chosen; submitting is refused while it is null.
	 */
	private ChoiceBankModel bank;
	/**
	 * A new popup is built each time the bank list arrives.
	 */
	SimpleListPopupWindow bankPopupWindow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_bank_card);
		mUseModel = (UseModel) CMMMainActivity.getAttribute(Attribute.USER_INFO);
		bank_name = (TextView) findViewById(R.id.bank_name);
		card_number = (EditText) findViewById(R.id.card_number);
		real_name = (EditText) findViewById(R.id.real_name);
		id_card = (EditText) findViewById(R.id.id_card);
		// A real-named user never sees the identity fields, and onClick never checks them for that
		// user.
		if (mUseModel.hasRealName) {
			findViewById(R.id.identity_layout).setVisibility(View.GONE);
		}
		bank_name.setOnClickListener(this);
		findViewById(R.id.submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The bank field only starts the list request; every other click here comes from the
		// submit button and goes on to validation.
		if (v.getId() == R.id.bank_name) {
			NetWorkManager.productBankList(this, true, false, "正在加载数据", this, GET_BANK_LIST);
			return;
		}
		String cardNumber = card_number.getText().toString().trim();
		String realName = real_name.getText().toString().trim();
		String idCard = id_card.getText().toString().trim();
		// Checks run in this order: bank, card number, then the real-name split. A real-named user
		// with empty name fields still submits, because the branch for that user comes before the
		// name and ID checks.
		if (bank == null) {
			MyUtil.showSpecToast(this, "请选择银行");
		} else if (TextUtils.isEmpty(cardNumber)) {
			MyUtil.showSpecToast(this, "请输入银行卡号");
		} else if (mUseModel.hasRealName) {
			NetWorkManager.bindBankCard(this, true, false, "正在提交", this, BIND_BANK_CARD,
					bank.bankCode, cardNumber);
		} else if (TextUtils.isEmpty(realName)) {
			MyUtil.showSpecToast(this, "请输入真实姓名");
		} else if (TextUtils.isEmpty(idCard)) {
			MyUtil.showSpecToast(this, "请输入身份证号");
		} else {
			NetWorkManager.bindCardAndIdentity(this, true, false, "正在提交", this,
					BIND_CARD_AND_IDENTITY, bank.bankCode, cardNumber, realName, idCard);
		}
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {

	}

	@SuppressWarnings("unchecked")
	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		// The result for this tag must be a List of ChoiceBankModel; the row and choice code cast
		// each item to that type.
		if (tag == GET_BANK_LIST) {
			bankPopupWindow = new SimpleListPopupWindow(this);
			bankPopupWindow.setAdapter(new BaseObjectListAdapter(this, (List<ChoiceBankModel>) o) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					// Each row is a plain TextView showing the bank name, with 30 px of padding on
					// every side.
					TextView row = new TextView(mContext);
					row.setPadding(30, 30, 30, 30);
					row.setText(((ChoiceBankModel) getItem(position)).bankName);
					return row;
				}
			});
			bankPopupWindow.setOnChoiceListener(new SimpleListPopupWindow.OnChoiceListener() {
				@Override
				public void onChoice(int position) {
					// The chosen item comes from the popup's adapter, which holds the same list
					// the request returned, looked up by the tapped position.
					bank = (ChoiceBankModel) bankPopupWindow.getAdapter().getItem(position);
					bank_name.setText(bank.bankName);
					bankPopupWindow.dismiss();
				}
			});
			bankPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
			return;
		}
		// The real name and ID are read again from the fields at the moment the request finishes.
		// Setting hasRealName makes a later visit hide the identity fields.
		if (tag == BIND_CARD_AND_IDENTITY) {
			mUseModel.realName = real_name.getText().toString().trim();
			mUseModel.identifierNumber = id_card.getText().toString().trim();
			mUseModel.hasRealName = true;
		}
		// Both bind tags end here with a success toast, and the activity closes.
		MyUtil.showSpecToast(this, "绑定成功");
		finish();
	}

	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// A failure of any of the three requests only shows its message; the screen stays open so
		// the user can try again.
		MyUtil.showSpecToast(this, e.msg);
	}

	@Override
	public void onCommenException(WebRequestTask wtk, WebException e, int tag) {

	}

	@Override
	public void onCanceled(WebRequestTask wtk, int tag) {

	}

	@Override
	public void handleResult(WebRequestTask wtk, Object o, int tag) {

	}

	@Override
	public WebRequestTask.WebRequestCallbackInfc getCallback() {
		return null;
	}
}
