/*
 * Each method puts one request's parameters into a fresh map and starts a new task of the matching
 * type with the caller's dialog settings, callback and tag. A new task is created every time
 * because an AsyncTask instance can run only once. The results come back through the callback,
 * with the tag telling the calls apart.
 */
package com.android.webmanager;

import android.content.Context;

import com.android.jilibao.webservice.WebRequestTask.WebRequestCallbackInfc;
import com.android.jilibao.webtask.AboutTask;
import com.android.jilibao.webtask.ActivityListTask;
import com.android.jilibao.webtask.BindBankCardTask;
import com.android.jilibao.webtask.BindCardAndIdentityTask;
import com.android.jilibao.webtask.LoginTask;
import com.android.jilibao.webtask.MyIntegralTask;
import com.android.jilibao.webtask.ProductBankListTask;
import com.android.jilibao.webtask.SendBackPassCodeTask;
import com.android.jilibao.webtask.SendBackPayPassCodeTask;
import com.android.jilibao.webtask.SetNewPassTask;
import com.android.jilibao.webtask.SetNewPayPassTask;
import com.android.jilibao.webtask.SetPayPassTask;

import java.util.HashMap;

/**
 * Starts the web tasks with the parameters each request takes.
 */
public class NetWorkManager {

	/**
	 * 关于
	 */
	public static void aboutWe(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag) {
		// No parameters: the empty map makes WebRequest send an empty query.
		new AboutTask(context, showDialog, cancelable, loadMsg, callback).execute(new HashMap<String, Object>(), tag);
	}

	/**
	 * 我的积分
	 */
	public static void myIntegral(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag) {
		// Like aboutWe, this sends no parameters.
		new MyIntegralTask(context, showDialog, cancelable, loadMsg, callback).execute(new HashMap<String, Object>(), tag);
	}

	/**
	 * 活动列表, page by page
	 */
	public static void activityList(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, int pageSize, int pageNumber) {
		// The ints reach the server as text through String.valueOf in WebRequest. The key names
		// must match what the server expects.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("pageSize", pageSize);
		params.put("pageNumber", pageNumber);
		// The tag goes to every callback, so a caller running several page loads can tell which
		// one answered.
		new ActivityListTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 银行列表
	 */
	public static void productBankList(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag) {
		// No parameters: the empty map makes WebRequest send an empty query.
		new ProductBankListTask(context, showDialog, cancelable, loadMsg, callback).execute(new HashMap<String, Object>(), tag);
	}

	/**
	 * 绑定银行卡
	 */
	public static void bindBankCard(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String bankCode, String cardNumber) {
		// A null bankCode or cardNumber would reach the server as the text "null", because
		// WebRequest uses String.valueOf.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("bankCode", bankCode);
		params.put("cardNumber", cardNumber);
		new BindBankCardTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 绑定银行卡并实名认证
	 */
	public static void bindCardAndIdentity(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String bankCode, String cardNumber, String realName,
			String idCard) {
		// HashMap order is not fixed, so these four pairs may reach the server in any order.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("bankCode", bankCode);
		params.put("cardNumber", cardNumber);
		params.put("realName", realName);
		params.put("idCard", idCard);
		new BindCardAndIdentityTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 登录
	 */
	public static void login(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String phone, String password) {
		// The phone and password are sent exactly as given. Cookies the server sets on this reply
		// are kept by WebRequest's CookieManager for later requests.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		params.put("password", password);
		new LoginTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 发送找回登录密码验证码
	 */
	public static void sendBackPassCode(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String phone) {
		// Only the phone number is sent.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		new SendBackPassCodeTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 设置新登录密码
	 */
	public static void setNewPass(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String code, String password) {
		// The code and the new password go in one request.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("code", code);
		params.put("password", password);
		new SetNewPassTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 创建新支付密码
	 */
	public static void setPayPass(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String payPassword) {
		// Only the new pay password is sent.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("payPassword", payPassword);
		new SetPayPassTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 发送找回支付密码验证码
	 */
	public static void sendBackPayPassCode(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String phone) {
		// Same parameter as sendBackPassCode, but started through a different task type.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("phone", phone);
		new SendBackPayPassCodeTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}

	/**
	 * 设置新支付密码
	 */
	public static void setNewPayPass(Context context, boolean showDialog, boolean cancelable, String loadMsg,
			WebRequestCallbackInfc callback, int tag, String code, String payPassword) {
		// The code and the new pay password go in one request.
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("code", code);
		params.put("payPassword", payPassword);
		new SetNewPayPassTask(context, showDialog, cancelable, loadMsg, callback).execute(params, tag);
	}
}
