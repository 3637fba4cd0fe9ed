/*
 * Shows a ProgressBar with a percentage label whose frame is moved over the current progress
 * point. init inflates the layout once, and every later call recomputes the label's x position.
 */
package com.android.jilibao.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.jilibao.R;
import com.android.jilibao.util.MyUtil;

public class MyProgressBar extends LinearLayout {
	
	private ProgressBar mProgressBar;
	
	private FrameLayout notice;
	private TextView noticeText;

	public MyProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context,0);
	}

	public MyProgressBar(Context context) {
		super(context);
		init(context,0);
	}

	private void init(Context mContext, float offset) {
		// Inflates only on the first call; later calls search this view's existing children.
		View view = mProgressBar == null ? View.inflate(mContext, R.layout.my_progress_bar, this) : this;
		mProgressBar = (ProgressBar) view.findViewById(R.id.progressbar);
		
		notice = (FrameLayout) view.findViewById(R.id.notice);
		noticeText = (TextView) view.findViewById(R.id.notice_text);
		
		float W =mProgressBar.getWidth();
		float max = mProgressBar.getMax();
		float progressV = mProgressBar.getProgress();
		// Example: width 300, max 100, progress 50, label width 60 and 10 dp as 20 px give X = 150
		// - 30 + 20 = 140.
		float X = progressV/max*W-notice.getWidth()/2+MyUtil.dip2px(getContext(),10);
		notice.setX(X-offset);
	}
	
	public void loadFinish(Context mContext){
		init(mContext,20);
	}

	public void setProgress(float progress) {
		mProgressBar.setProgress((int) progress);
		noticeText.setText((int) progress + "%");
		float offset = 0;
		// Above 96 the label moves left by twice the excess over 90; for example, progress 98
		// gives an offset of 16.
		if(progress>96){
			offset = (progress-90)*2;
		}
		init(getContext(),offset);
	}
}
