/*
 * Converts dp to whole pixels by delegating to MyUtil.dip2px.
 */
package com.android.jilibao.util;

import android.content.Context;

public class BitmapUtil {

	public static int dip2px(Context context, float dpValue) {
		return MyUtil.dip2px(context, dpValue);
	}
}
