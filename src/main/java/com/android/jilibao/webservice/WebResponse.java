/*
 * Carries the outcome of one web call: parsed JSON in result, a raw body in res, or an error code
 * and message, with hasError marking failure. Each constructor that takes an errorCode sets
 * hasError. The JSON-only and string-only constructors leave it false and errMsg empty.
 */
package com.android.jilibao.webservice;

import com.alibaba.fastjson.JSONObject;

public class WebResponse {
	/**
	 * 返回json数据
	 */
	public JSONObject result;

	/**
	 * 错误码
	 */
	public int errorCode;

	public boolean hasError = false;

	/**
	 * 错误信息
	 */
	public String errMsg = "";
	
	public String res = "";

	public WebResponse(int errorCode) {
		this.hasError = true;
		// The message is derived from the code, so 404 gives "err code:404".
		this.errMsg = "err code:" + errorCode;
		this.errorCode = errorCode;
	}

	public WebResponse(String res) {
		this.res = res;
	}

	public WebResponse(JSONObject result) {
		this.result = result;
	}

	public WebResponse(int errorCode, String errorMsg) {
		this.hasError = true;
		this.errMsg = errorMsg;
		this.errorCode = errorCode;

	}

	public WebResponse(int errorCode, JSONObject result) {
		this.hasError = true;
		this.result = result;
		this.errorCode = errorCode;
	}

	public WebResponse(int errorCode, JSONObject result, String errorMsg) {
		this.hasError = true;
		this.result = result;
		this.errMsg = errorMsg;
		this.errorCode = errorCode;
	}

	public boolean hasError() {
		return hasError;
	}

	/**
	 * Setting a message alone also marks the response as failed.
	 */
	public void setErrMsg(String errMsg) {
		this.hasError = true;
		this.errMsg = errMsg;
	}

	@Override
	public String toString() {
		// On success errMsg is empty, so the text is just the JSON. On failure the message is
		// prefixed to it.
		if (result != null) {
			return errMsg + result.toJSONString();
		}
		else{
			return errMsg;
		}
	}

}
