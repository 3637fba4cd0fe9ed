package com.android.jilibao.widge;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Interface that allows for basic Layouts to allow setting of Loading Image
 * Drawables and Labels.
 * 
 */
public interface ILoadingLayout {

	/**
	 * Set the Drawable displayed when the user is pulling the Layout.
	 * 
	 * @param drawable
	 *            - Drawable to display
	 */
	public void setLoadingDrawable(Drawable drawable);

	/**
	 * Set the Label displayed when the user is pulling the Layout.
	 * 
	 * @param pullLabel
	 *            - CharSequence to display
	 */
	public void setPullLabel(CharSequence pullLabel);

	/**
	 * Set the Label displayed while the view is Refreshing.
	 * 
	 * @param refreshingLabel
	 *            - CharSequence to display
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * Set the Label displayed when the user has pulled enough to release.
	 * 
	 * @param releaseLabel
	 *            - CharSequence to display
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * Set the last update label - this is usually the last refresh time.
	 * 
	 * @param label
	 */
	public void setLastUpdatedLabel(CharSequence label);

	/**
	 * Set the Typeface of the label text.
	 * 
	 * @param face
	 */
	public void setTextTypeface(Typeface face);
}
