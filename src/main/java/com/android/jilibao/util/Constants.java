/*
 * Holds numeric constants shared across the app.
 */
package com.android.jilibao.util;

public class Constants {
	/**
	 * 列表每页条数
	 */
	public static final int COMMON_PAGE_SIZE = 10;
}
