/*
 * Builds display values from a product's JSON fields.
 */
package com.android.jilibao.widge;

import com.alibaba.fastjson.JSONObject;

/**
 * Texts of a product from its JSON.
 */
public class ProductUtil {

	/**
	 * The yearly interest, e.g. "8.5%", or "8.5%+1.0%" with an award interest.
	 */
	public static String getProductInterestString(JSONObject product) {
		Float normal = product.getFloat("normalInterest");
		Float award = product.getFloat("awardInterest");
		// The ternary promotes to float, so a missing normalInterest shows as "0.0%" and a whole
		// number such as 8 shows as "8.0%".
		String text = (normal != null ? normal : 0) + "%";
		if (award != null && award > 0) {
			text += "+" + award + "%";
		}
		return text;
	}

	/**
	 * The share sold, in whole percent, from saleAmount and remainingAmount.
	 */
	public static int getSaleProcess(JSONObject product) {
		Long sale = product.getLong("saleAmount");
		Long remaining = product.getLong("remainingAmount");
		// A missing or non-positive saleAmount gives 0, which also avoids dividing by zero.
		if (sale == null || sale <= 0) {
			return 0;
		}
		long sold = sale - (remaining != null ? remaining : 0);
		// A missing remainingAmount counts as 0, which gives 100. Integer division truncates:
		// 10000 for sale and 2500 remaining give 7500 * 100 / 10000 = 75.
		return (int) (sold * 100 / sale);
	}
}
