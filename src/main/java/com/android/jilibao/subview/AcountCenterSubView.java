/*
 * Shows the account center: the phone number, identity details once real-name checks pass, and
 * entries for login password, payment password, pattern lock and bank card. When the static
 * isGuide flag is set, onResume clears it and jumps straight to bank-card binding. Otherwise it
 * reads the user model from the controller's USER_INFO attribute, fills the views and sends a
 * request with tag GET_MY_INTEGRAL. onClick depends on the model read in onResume to choose
 * between flows, and any exception in either method is printed and swallowed. The pattern-lock
 * switch state lives in shared preferences and is read back when the view is built.
 */
package com.android.jilibao.subview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.android.jilibao.BindBankCardActivity;
import com.android.jilibao.CMMMainActivity;
import com.android.jilibao.PatternLoginActivity;
import com.android.jilibao.R;
import com.android.jilibao.UseModel;
import com.android.jilibao.enumtype.SubViewEnum;
import com.android.jilibao.util.Attribute;
import com.android.jilibao.util.MyUtil;
import com.android.jilibao.util.SharedpreferencesUtil;
import com.android.jilibao.webservice.WebException;
import com.android.jilibao.webservice.WebRequestTask;
import com.android.jilibao.webservice.WebResponse;
import com.android.jilibao.widge.SettingItemView;
import com.android.webmanager.NetWorkManager;
import com.umeng.analytics.MobclickAgent;

public class AcountCenterSubView extends BaseSubView implements
		View.OnClickListener,WebRequestTask.WebRequestCallbackInfc {
	private TextView status;
	private TextView phone;
	private SettingItemView mChargePasswordItem;
	private ImageView togPassword;
	/**
	 * Mirrors the stored pattern-lock switch; onClick flips it and writes it back.
	 */
	private boolean isTog=false;
	private SettingItemView mRealNameAuthItem;
	private SettingItemView mPersonAuthItem;
	private SettingItemView bind_bank_card_item;
	private SettingItemView real_name_car;
	private UseModel mUseModel;
	/**
	 * Tag pairing the request from onResume with its reply in onFinished.
	 */
	private final int GET_MY_INTEGRAL = 3;
	private float  ableWithdrawalAmount =0;
	/**
	 * Static and public, so it is shared by all instances; a true value makes the next onResume
	 * open bank-card binding once instead of loading the page.
	 */
	public static boolean isGuide = false;

	public AcountCenterSubView(CMMMainActivity cMMMainActivity) {
		super(cMMMainActivity);
	}

	@Override
	void initView() {
		 MobclickAgent.onEvent(mCMMMainActivity, "howPersonalInfo");
		mView = mLayoutInflater.inflate(R.layout.account_center_subview, null);
		mView.findViewById(R.id.set_pattern_pwd).setOnClickListener(this);
		status = (TextView) mView.findViewById(R.id.status);
		phone = (TextView) mView.findViewById(R.id.phone);
		mRealNameAuthItem = (SettingItemView) mView
				.findViewById(R.id.real_name_aouth);
		mPersonAuthItem = (SettingItemView) mView
				.findViewById(R.id.persion_aouth);
		mView.findViewById(R.id.change_login_pwd).setOnClickListener(this);
		mChargePasswordItem = (SettingItemView) mView
				.findViewById(R.id.set_charge_pwd);
		mChargePasswordItem.setOnClickListener(this);
		togPassword =  (ImageView) mView.findViewById(R.id.tog_password);
		mRealNameAuthItem.setOnClickListener(this);
		mPersonAuthItem.setOnClickListener(this);
		togPassword.setOnClickListener(this);
		// Sets the switch image from the stored flag so it matches on first display.
		isTog = SharedpreferencesUtil.isTogPatternPwd(mCMMMainActivity);
		if(isTog){
			togPassword.setBackgroundResource(R.drawable.common_switch_on);
		}else{
			togPassword.setBackgroundResource(R.drawable.common_switch_off);
		}
		bind_bank_card_item = (SettingItemView) mView.findViewById(R.id.bind_bank_card_item);
		bind_bank_card_item.setOnClickListener(this);
		real_name_car = (SettingItemView) mView.findViewById(R.id.real_name_car);
		real_name_car.setOnClickListener(this);
		isGuide =false;
	}
	/**
	 * Switches the page to its verified layout: both auth rows are shown with showOrRight(false),
	 * the bank card row is shown, and the real-name entry is hidden.
	 */
	private void showView(){
		mRealNameAuthItem.setVisibility(View.VISIBLE);
		mPersonAuthItem.setVisibility(View.VISIBLE);
		bind_bank_card_item.setVisibility(View.VISIBLE);
		mPersonAuthItem.showOrRight(false);
		mRealNameAuthItem.showOrRight(false);
		real_name_car.setVisibility(View.GONE);
	}
	@Override
	public void onResume() {
		try{
		if(isGuide){
			// Cleared before leaving so the redirect happens only once per setting.
			isGuide=false;
			Intent intent = new Intent(mCMMMainActivity, BindBankCardActivity.class);
			mCMMMainActivity.startActivity(intent);
		}else{
		// Reread on every resume, so changes stored under USER_INFO while away appear when the
		// page returns.
		mUseModel = (UseModel) getController().getAttribute(
				Attribute.USER_INFO);
		NetWorkManager.myIntegral(mCMMMainActivity, true,
				false, "正在加载数据", AcountCenterSubView.this,
				GET_MY_INTEGRAL);
		status.setText("账户");
		if(mUseModel.phoneNumber !=null){
			phone.setText(mUseModel.phoneNumber);
		}
		
		
		// Needs both an identity number and hasRealName; otherwise the auth rows keep whatever
		// visibility they already had.
		if(mUseModel.identifierNumber !=null && mUseModel.hasRealName){
			showView();
			mPersonAuthItem.setValueText(mUseModel.identifierNumber);
			mRealNameAuthItem.setValueText(mUseModel.realName);
		}
		}
		// Runs only when the steps above finish without throwing.
		super.onResume();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	public String getTitleText() {
		return "账户中心";
	}

	@Override
	public View.OnClickListener getTitleLeftOnClickListener() {
		return new View.OnClickListener() {
			public void onClick(View v) {
				getController().pop();
			}
		};
	}

	@Override
	public String getTitleLeftText() {
		return  "返回";
	}

	@Override
	public void onClick(View v) {
		try{
			int id=v.getId();
			if(id == R.id.real_name_car){
				// An already verified user gets no action here.
				if(mUseModel.hasRealName){
					
				}else{
					Intent intent = new Intent(mCMMMainActivity, BindBankCardActivity.class);
					mCMMMainActivity.startActivity(intent);
				}
			}else if(id == R.id.change_login_pwd){
				getController().push(SubViewEnum.CHANGELOGINPASSWORDGETCODE);
			}else if(id== R.id.set_charge_pwd){
				// Users who already have a payment password go to the reset flow; others go to
				// setting one, with is_form_acount marking that it started here.
				if(mUseModel.hasPayPassword){
					getController().push(SubViewEnum.RESETPAYPASSWORD);
				}else{
					getController().setAttribute("is_form_acount", true);
					getController().push(SubViewEnum.PAYPASSWORD);
				}
			}else if(id ==R.id.tog_password){
				// The new state is saved before checking for a pattern, so turning the switch on
				// with no pattern stored keeps it on while setup opens.
				isTog = !isTog;
				if(isTog){
					togPassword.setBackgroundResource(R.drawable.common_switch_on);
				}else{
					togPassword.setBackgroundResource(R.drawable.common_switch_off);
				}
				SharedpreferencesUtil.settogPatternPwd(mCMMMainActivity, isTog);
				// Runs in either toggle direction whenever no pattern is stored; request code 200
				// identifies the result the activity receives.
				if(TextUtils.isEmpty(SharedpreferencesUtil.getPatternPassword(mCMMMainActivity))){
					getController().setAttribute(Attribute.IS_GO_TO_SET_PATTERN_PWD, true);
					Intent i =new Intent();
					i.setClass(mCMMMainActivity, PatternLoginActivity.class);
					i.putExtra("is_set_password", true);
					mCMMMainActivity.startActivityForResult(i, 200);
				}
				
			}else if(id == R.id.set_pattern_pwd){
				// Flags the pattern flow as started from here, like the toggle path above.
				getController().setAttribute(Attribute.IS_GO_TO_SET_PATTERN_PWD, true);
				Intent intent = new Intent(mCMMMainActivity, PatternLoginActivity.class);
				intent.putExtra("is_reset_password", true);
				mCMMMainActivity.startActivity(intent);
			}else if(id == R.id.bind_bank_card_item){
				mCMMMainActivity.startActivity(new Intent(mCMMMainActivity, BindBankCardActivity.class));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}

	@Override
	public void onPreExecute(WebRequestTask wtk) {
		
	}

	@Override
	public void onFinished(WebRequestTask wtk, Object o, int tag) {
		if (tag == GET_MY_INTEGRAL) {
			WebResponse response = (WebResponse) o;
			JSONObject data = response.result.getJSONObject("data");
			String availableScore = data.getJSONObject("customerScore").getString("availableScore");
		}
	}
	@Override
	public void onException(WebRequestTask wtk, WebException e, int tag) {
		// Shows the request's error message from the exception as a toast.
		MyUtil.showSpecToast(mCMMMainActivity, e.msg);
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
