/*
 * Every field, including createTime and messageType, is kept as text without parsing.
 */
package com.android.jilibao.model;

public class MessageCenterListModel {
	public String id;
	public String title;
	public String createTime;
	public String messageContent;
	public String messageType;

	public MessageCenterListModel(String id, String title, String createTime, String messageContent,
			String messageType) {
		this.id = id;
		this.title = title;
		this.createTime = createTime;
		this.messageContent = messageContent;
		this.messageType = messageType;
	}
}
