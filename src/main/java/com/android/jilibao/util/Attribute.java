/*
 * Pages pass values through the controller's attribute store under these keys. WebViewSubView
 * reads the three WEBVIEW keys when it builds its page.
 */
package com.android.jilibao.util;

/**
 * Keys of the attributes that the pages share through CMMMainActivity.
 */
public class Attribute {
	public static final String USER_INFO = "user_info";
	public static final String IS_GO_TO_SET_PATTERN_PWD = "is_go_to_set_pattern_pwd";
	public static final String WEBVIEW_TITLE = "webview_title";
	public static final String WEBVIEW_URL = "webview_url";
	public static final String WEBVIEW_TYPE = "webview_type";
}
