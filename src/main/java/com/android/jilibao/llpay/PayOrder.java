/*
 * All fields are strings. fastjson fills them by name, so each field name must match its key in
 * data.param.
 */
package com.android.jilibao.llpay;

/**
 * The payment order that the server hands over in data.param, as fastjson fills it.
 */
public class PayOrder {
	public String oid_partner;
	public String user_id;
	public String busi_partner;
	public String no_order;
	public String dt_order;
	public String name_goods;
	public String money_order;
	public String notify_url;
	public String sign_type;
	public String sign;
}
