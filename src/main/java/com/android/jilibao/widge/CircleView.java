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
	private float persent = 0.5f;
	private Paint persentPaint;
	private Paint notpersentPaint;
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
		lightW = BitmapUtil.dip2px(getContext(), 1);
		persentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		persentPaint.setColor(Color.RED);
		persentPaint.setStyle(Paint.Style.STROKE);
		persentPaint.setStrokeWidth(lightW * 3);

		notpersentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		notpersentPaint.setColor(Color.DKGRAY);
		notpersentPaint.setStyle(Paint.Style.STROKE);
		notpersentPaint.setStrokeWidth(lightW * 3);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawArc(mBounds, 270, getAngle(), false, persentPaint);
		canvas.drawArc(mBounds, 270 + getAngle(), Math.abs(360 - getAngle()), false, notpersentPaint);
		super.onDraw(canvas);
	}

	public float getAngle() {
		return 360 * persent;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		mBounds = new RectF(0 + lightW * 2, 0 + lightW * 2,  w - lightW * 2, h - lightW * 2);
		invalidate();
	}

	public void setPersent(float persent) {
		this.persent = persent;
		invalidate();
	}
}
