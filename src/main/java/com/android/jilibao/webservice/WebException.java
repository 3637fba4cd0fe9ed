/*
 * Carries a request failure's message twice: as the exception message and in the public msg field.
 */
package com.android.jilibao.webservice;

/**
 * A failed request, with the message that the server or the connection gave.
 */
public class WebException extends Exception {
	private static final long serialVersionUID = 1L;

	public String msg;

	public WebException(String msg) {
		super(msg);
		this.msg = msg;
	}
}
