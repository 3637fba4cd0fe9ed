/*
 * A plain serializable holder. Screens change the one stored instance in place, for example by
 * setting hasRealName or hasPayPassword after a successful request.
 */
package com.android.jilibao;

import java.io.Serializable;

/**
 * The logged-in user, kept as Attribute.USER_INFO.
 */
public class UseModel implements Serializable {
	private static final long serialVersionUID = 1L;
	public String phoneNumber;
	public String realName;
	public String identifierNumber;
	public boolean hasRealName;
	public boolean hasPayPassword;
}
