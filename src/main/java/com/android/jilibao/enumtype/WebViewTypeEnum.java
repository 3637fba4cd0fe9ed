/*
 * An enum whose only constant is URL.
 */
package com.android.jilibao.enumtype;

public enum WebViewTypeEnum {
	URL
}
