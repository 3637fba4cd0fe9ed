/*
 * Draws a ring split into a red arc covering percent of the circle and a dark grey arc for the
 * rest. Both arcs start at the top. setPercent and onSizeChanged update state and call invalidate
 * to trigger onDraw.
 */
package com.android.jilibao.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.android.jilibao.util.BitmapUtil;

public class CircleView extends View {

	private RectF mBounds;
	private float percent = 0.5f;
	private Paint percentPaint;
	private Paint notPercentPaint;
	private int lightW;

	public CircleView(Context context) {
		super(context);
		init();
	}

	public CircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		// One dp in pixels; both strokes are three of these wide.
		lightW = BitmapUtil.dip2px(getContext(), 1);
		percentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		percentPaint.setColor(Color.RED);
		percentPaint.setStyle(Paint.Style.STROKE);
		percentPaint.setStrokeWidth(lightW * 3);

		notPercentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		notPercentPaint.setColor(Color.DKGRAY);
		notPercentPaint.setStyle(Paint.Style.STROKE);
		notPercentPaint.setStrokeWidth(lightW * 3);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Angle 270 is the top of the oval. For example, percent 0.25 gives a 90 degree red arc,
		// and the grey arc then starts at 360 and sweeps the remaining 270.
		canvas.drawArc(mBounds, 270, getAngle(), false, percentPaint);
		canvas.drawArc(mBounds, 270 + getAngle(), Math.abs(360 - getAngle()), false, notPercentPaint);
		super.onDraw(canvas);
	}

	public float getAngle() {
		return 360 * percent;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Insets by two dp on every side so the three-dp stroke, centred on the oval edge, stays
		// inside the view.
		mBounds = new RectF(0 + lightW * 2, 0 + lightW * 2,  w - lightW * 2, h - lightW * 2);
		invalidate();
	}

	public void setPercent(float percent) {
		this.percent = percent;
		invalidate();
	}
}
