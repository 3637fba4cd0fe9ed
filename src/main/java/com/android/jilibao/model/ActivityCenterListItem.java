/*
 * A plain holder filled by its constructor; the fields stay public and writable.
 */
package com.android.jilibao.model;

/**
 * A row of the activity center: picture, name and the page it opens (null for none).
 */
public class ActivityCenterListItem {
	public String activityImgUrl;
	public String activityTitle;
	public String activityHTMLURL;

	public ActivityCenterListItem(String activityImgUrl, String activityTitle, String activityHTMLURL) {
		this.activityImgUrl = activityImgUrl;
		this.activityTitle = activityTitle;
		this.activityHTMLURL = activityHTMLURL;
	}
}
