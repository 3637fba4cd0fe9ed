/*
 * Has no constructor, so every field is null until it is assigned.
 */
package com.android.jilibao.model;

/**
 * A product account of the user's assets; amounts are kept as the server's text.
 */
public class AssetsListItem {
	public String productAccountId;
	public String proName;
	public String principal;
	public String earn;
	public String productId;
}
