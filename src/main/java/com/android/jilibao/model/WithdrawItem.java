/*
 * The amount is kept as a float; applyTime and status are text.
 */
package com.android.jilibao.model;

public class WithdrawItem {
	public String id;
	public String applyTime;
	public float amount;
	public String statusValue;

	public WithdrawItem(String id, String applyTime, float amount, String statusValue) {
		this.id = id;
		this.applyTime = applyTime;
		this.amount = amount;
		this.statusValue = statusValue;
	}
}
