/*
 * Keeps the gesture-password switch, the gesture password and a last-activity time in one private
 * preferences file. Every method opens that file through get.
 */
package com.android.jilibao.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedpreferencesUtil {
	private static final String NAME = "jilibao";
	private static final String TOG_PATTERN_PWD = "tog_pattern_pwd";
	private static final String PATTERN_PASSWORD = "pattern_password";
	private static final String LAST_ACTIVITY_TIME = "last_activity_time";

	private static SharedPreferences get(Context context) {
		// MODE_PRIVATE keeps the file readable only by this app.
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static boolean isTogPatternPwd(Context context) {
		// Reports false until a value has been saved.
		return get(context).getBoolean(TOG_PATTERN_PWD, false);
	}

	/**
	 * commit writes to disk synchronously on the calling thread; its success result is not
	 * checked.
	 */
	public static void settogPatternPwd(Context context, boolean isTog) {
		get(context).edit().putBoolean(TOG_PATTERN_PWD, isTog).commit();
	}

	public static String getPatternPassword(Context context) {
		// Gives the empty string when no gesture password has been saved yet.
		return get(context).getString(PATTERN_PASSWORD, "");
	}

	public static void savePatternPassword(Context context, String password) {
		get(context).edit().putString(PATTERN_PASSWORD, password).commit();
	}

	public static void saveLastActivityTime(Context context, long time) {
		get(context).edit().putLong(LAST_ACTIVITY_TIME, time).commit();
	}
}
