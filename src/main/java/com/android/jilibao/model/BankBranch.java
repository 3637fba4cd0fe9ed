/*
 * Holds a branch's code and name.
 */
package com.android.jilibao.model;

/**
 * 银行支行
 */
public class BankBranch {
	public String code;
	public String name;

	public BankBranch(String code, String name) {
		this.code = code;
		this.name = name;
	}
}
