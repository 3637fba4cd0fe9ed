/*
 * Draws a 3x3 grid of dots and the path joining them, and collects a touch gesture into a string
 * of dot indices. The path is rebuilt from one ACTION_DOWN to the matching ACTION_UP. On UP the
 * finished string goes to the listener and the grid clears.
 */
package com.android.jilibao.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The 3x3 grid of the gesture password: draws the nine dots and the path, and turns a touch
 * into the string of the dots touched (0 to 8, row by row, e.g. "0124").
 */
public class PatternView extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final StringBuilder pattern = new StringBuilder();
	private float touchX, touchY;
	private OnPatternListener listener;

	public PatternView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStrokeWidth(8);
	}

	public void setOnPatternListener(OnPatternListener listener) {
		this.listener = listener;
	}

	private float cell() {
		// The grid uses the shorter side of the view, so the cells stay square.
		return Math.min(getWidth(), getHeight()) / 3f;
	}

	private float x(int i) {
		// Dot i sits in column i % 3 and row i / 3, at the centre of its cell: in a 300x300 view,
		// dot 4 is at (150, 150).
		return (i % 3 + 0.5f) * cell();
	}

	private float y(int i) {
		return (i / 3 + 0.5f) * cell();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < 9; i++) {
			// Dots already in the pattern are drawn red, the others grey.
			paint.setColor(pattern.indexOf("" + i) >= 0 ? Color.RED : Color.GRAY);
			canvas.drawCircle(x(i), y(i), cell() / 6, paint);
		}
		paint.setColor(Color.RED);
		for (int k = 0; k < pattern.length(); k++) {
			int i = pattern.charAt(k) - '0';
			// Each segment joins one dot to the next. The last segment runs from the newest dot to
			// the finger.
			float toX = k + 1 < pattern.length() ? x(pattern.charAt(k + 1) - '0') : touchX;
			float toY = k + 1 < pattern.length() ? y(pattern.charAt(k + 1) - '0') : touchY;
			canvas.drawLine(x(i), y(i), toX, toY, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = event.getX();
		touchY = event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			// A new touch always starts an empty pattern.
			pattern.setLength(0);
		}
		for (int i = 0; i < 9; i++) {
			// Dots are hit within a third of a cell. Centres are a full cell apart, so these
			// circles never overlap and at most one dot is added per event. A dot already in the
			// pattern is never added twice.
			if (Math.hypot(touchX - x(i), touchY - y(i)) < cell() / 3 && pattern.indexOf("" + i) < 0) {
				pattern.append(i);
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			String done = pattern.toString();
			// The pattern is cleared before the listener runs, so the redraw that follows shows an
			// empty grid.
			pattern.setLength(0);
			listener.onPattern(done);
		}
		invalidate();
		return true;
	}

	public interface OnPatternListener {
		public void onPattern(String pattern);
	}
}
