/*
 * The constructor sets only the first ten fields. The six after cornerType stay 0 until they are
 * assigned.
 */
package com.android.jilibao.model;

public class ProductItem {
	public String id;
	public String productName;
	public String productRate;
	public String maturityDuration;
	public int saleAmount;
	public float minAmount;
	public String saleRatio;
	public long remainingAmount;
	public boolean canBuy;
	public String cornerType;
	/**
	 * Not set by the constructor; 0 until assigned.
	 */
	public int productChannelId;
	public int totalCopies;
	public float baseAmount;
	public int maxAmount;
	public float normalInterest;
	public float awardInterest;

	public ProductItem(String id, String productName, String productRate, String maturityDuration,
			int saleAmount, float minAmount, String saleRatio, long remainingAmount, boolean canBuy,
			String cornerType) {
		this.id = id;
		this.productName = productName;
		this.productRate = productRate;
		this.maturityDuration = maturityDuration;
		this.saleAmount = saleAmount;
		this.minAmount = minAmount;
		this.saleRatio = saleRatio;
		this.remainingAmount = remainingAmount;
		this.canBuy = canBuy;
		this.cornerType = cornerType;
	}
}
