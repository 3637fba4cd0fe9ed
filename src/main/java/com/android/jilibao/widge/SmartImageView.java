/*
 * Loads a picture from a URL on a background thread and shows it once it is decoded. Each call to
 * setImageUrl records the latest URL, so a late result for an older URL is dropped.
 */
package com.android.jilibao.widge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * An ImageView that loads its picture from a url off the main thread.
 */
public class SmartImageView extends ImageView {

	private static final int PLACEHOLDER_COLOR = Color.parseColor("#DDDDDD");

	private String url;

	public SmartImageView(Context context) {
		super(context);
	}

	public SmartImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * With true, a grey placeholder background shows until the picture is there.
	 */
	public void setBg(boolean show) {
		setBackgroundColor(show ? PLACEHOLDER_COLOR : Color.TRANSPARENT);
	}

	public void setImageUrl(final String imageUrl) {
		url = imageUrl;
		// The old picture is cleared at once, so a reused row does not show a stale image while
		// loading.
		setImageBitmap(null);
		if (imageUrl == null) {
			return;
		}
		// Each call starts a new thread; nothing stops an earlier download still running.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					InputStream in = new URL(imageUrl).openStream();
					// decodeStream gives null for data it can't decode, and the post below then
					// leaves the view empty.
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					post(new Runnable() {
						@Override
						public void run() {
							// A row that was reused for another url keeps the newer picture.
							if (bitmap != null && imageUrl.equals(url)) {
								setImageBitmap(bitmap);
							}
						}
					});
				} catch (Exception e) {
					// A failed load is only printed; the view keeps the empty picture it was given
					// above.
					e.printStackTrace();
				}
			}
		}).start();
	}
}
