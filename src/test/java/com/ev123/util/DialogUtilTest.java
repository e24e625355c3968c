/*
 * Shows the loading dialog over the main screen and captures the colour of the spinner's arc by
 * drawing into a Canvas that overrides drawArc. It then checks that Back leaves the dialog showing
 * while a touch outside closes it.
 */
package com.ev123.util;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.ev123.activity.EV123Activity;
import com.tellerix.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilTest {

	@Test
	public void showsRedSpinnerThatBackCannotDismissButOutsideTouchCan() {
		Activity activity = Robolectric.buildActivity(EV123Activity.class).setup().get();
		AlertDialog dialog = DialogUtil.showDialog(activity);
		assertTrue(dialog.isShowing());

		int[] arcColor = new int[1];
		// The overridden drawArc draws nothing and only records the colour of the paint it is
		// given; the 48 px bitmap just backs the canvas.
		dialog.findViewById(R.id.progressWithoutBg).draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawArc(float l, float t, float r, float b, float start, float sweep, boolean center, Paint paint) {
				arcColor[0] = paint.getColor();
			}
		});
		// Expects the arc to use the platform's holo_red_light colour, not the default colour.
		assertEquals(activity.getColor(android.R.color.holo_red_light), arcColor[0]);

		// Both down and up are sent, because a Back press is a pair of key events.
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(dialog.isShowing());
		// The point (-50, -50) lies outside the dialog window, so this counts as a touch outside
		// it.
		dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -50, -50, 0));
		assertFalse(dialog.isShowing());
	}
}
