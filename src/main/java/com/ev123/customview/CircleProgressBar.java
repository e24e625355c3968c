/*
 * Draws a 270-degree stroked arc and moves its start 12 degrees on each frame. onDraw asks for the
 * next animation frame itself, so the arc keeps turning for as long as the view is drawn.
 */
package com.ev123.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A spinning circular arc in the first colour of its scheme. */
public class CircleProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float startAngle;

	public CircleProgressBar(Context context) {
		this(context, null);
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setStyle(Paint.Style.STROKE);
		// The stroke is 4 dp in pixels; for example, density 2 gives an 8 px stroke.
		paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
		paint.setColor(Color.GRAY);
	}

	public void setColorSchemeResources(int... colorResIds) {
		// Only the first id is used, so a call with no ids throws ArrayIndexOutOfBoundsException.
		paint.setColor(getResources().getColor(colorResIds[0], null));
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Each side is inset by half the stroke, so the outer edge of the stroke stays inside the
		// view's bounds.
		float inset = paint.getStrokeWidth() / 2;
		canvas.drawArc(inset, inset, getWidth() - inset, getHeight() - inset, startAngle, 270, false, paint);
		// The angle wraps at 360; for example, 354 + 12 = 366 becomes 6.
		startAngle = (startAngle + 12) % 360;
		postInvalidateOnAnimation();
	}
}
