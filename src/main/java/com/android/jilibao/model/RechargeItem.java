/*
 * The amount is kept as a float; time and status are text.
 */
package com.android.jilibao.model;

public class RechargeItem {
	public String id;
	public String createTime;
	public float amount;
	public String statusValue;

	public RechargeItem(String id, String createTime, float amount, String statusValue) {
		this.id = id;
		this.createTime = createTime;
		this.amount = amount;
		this.statusValue = statusValue;
	}
}
