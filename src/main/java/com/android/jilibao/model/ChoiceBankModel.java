/*
 * The constructor takes all nine strings in field order. BindBankCardActivity shows bankName in
 * its list rows and sends bankCode with the card number.
 */
package com.android.jilibao.model;

/**
 * A bank to choose, or a card the user has bound (bankCardNumber set).
 */
public class ChoiceBankModel {
	public String bankCode;
	public String id;
	public String bankName;
	public String bankPicPath;
	public String bankInfo;
	public String bankTimeLimit;
	public String bankDayLimit;
	public String bankCardNumber;
	public String remark;

	public ChoiceBankModel(String bankCode, String id, String bankName, String bankPicPath,
			String bankInfo, String bankTimeLimit, String bankDayLimit, String bankCardNumber,
			String remark) {
		this.bankCode = bankCode;
		this.id = id;
		this.bankName = bankName;
		this.bankPicPath = bankPicPath;
		this.bankInfo = bankInfo;
		this.bankTimeLimit = bankTimeLimit;
		this.bankDayLimit = bankDayLimit;
		this.bankCardNumber = bankCardNumber;
		this.remark = remark;
	}
}
