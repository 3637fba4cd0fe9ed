/*
 * Small helpers around a Context: reading the manifest's application meta-data, showing a short
 * toast, and screen and dp sizes in pixels.
 */
package com.android.jilibao.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.widget.Toast;

public class MyUtil {

	/**
	 * Reads a string meta-data value of the application from the manifest, or defValue when it is
	 * absent.
	 */
	public static String getMetaDataValue(Context context, String name, String defValue) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// Both checks are needed: metaData is null when the application declares none, and get
			// gives null for an absent name. String.valueOf returns a number or boolean entry as
			// text.
			if (info.metaData != null && info.metaData.get(name) != null) {
				return String.valueOf(info.metaData.get(name));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return defValue;
	}

	public static void showSpecToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel instead of truncating: 3dp at
		// density 1.5 is 4.5, which becomes 5 rather than 4.
		return (int) (dpValue * scale + 0.5f);
	}
}
