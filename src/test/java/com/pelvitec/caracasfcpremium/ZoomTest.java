/*
 * Drives the zoom screen under Robolectric with synthetic touch events. A bitmap is placed in
 * StaticStorage.zoom_image before the activity starts. The test then checks that the bitmap is
 * shown fitted, doubles on a double tap, pans on a drag, returns to scale 1 on a second double
 * tap, and is cleared when Back finishes the screen. Scale and translation are read from the
 * view's image matrix.
 */
package com.pelvitec.caracasfcpremium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.time.Duration;

import org.junit.Test;

import com.pelvitec.library.imagezoom.ImageViewTouch;

/** Job 13: the zoom screen shows the kept bitmap fitted, zooms and moves it with gestures. */
public class ZoomTest extends AppTest {

	/**
	 * Each event uses the same time for down time and event time, with meta state 0.
	 */
	static void touch(ImageViewTouch view, long time, int action, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	static void doubleTap(ImageViewTouch view, float x, float y) {
		long time = SystemClock.uptimeMillis();
		touch(view, time, MotionEvent.ACTION_DOWN, x, y);
		touch(view, time + 50, MotionEvent.ACTION_UP, x, y);
		touch(view, time + 150, MotionEvent.ACTION_DOWN, x, y);
		touch(view, time + 200, MotionEvent.ACTION_UP, x, y);
		// The two taps are 100 ms apart. Idling the main looper for 400 ms lets any work the
		// gesture posted run before the asserts.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
	}

	static float[] values(ImageViewTouch view) {
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		return values;
	}

	@Test
	public void doubleTapZoomsDragMovesAndBackDropsTheBitmap() {
		Bitmap bitmap = Bitmap.createBitmap(160, 100, Bitmap.Config.ARGB_8888);
		StaticStorage.zoom_image = bitmap;
		ImageZoomActivity zoom = start(ImageZoomActivity.class);
		ImageViewTouch view = zoom.findViewById(R.id.imageView1);
		assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
		// The expected fit scale is the view width over the bitmap width; a 320-pixel-wide view
		// gives 2.0.
		float fit = view.getWidth() / 160f;
		assertEquals(fit, values(view)[Matrix.MSCALE_X], 0.001f);

		doubleTap(view, view.getWidth() / 2f, view.getHeight() / 2f);
		assertEquals(2f, view.getScale(), 0.001f);
		assertEquals(2 * fit, values(view)[Matrix.MSCALE_X], 0.001f);

		float left = values(view)[Matrix.MTRANS_X];
		long time = SystemClock.uptimeMillis();
		touch(view, time, MotionEvent.ACTION_DOWN, 100, 200);
		touch(view, time + 20, MotionEvent.ACTION_MOVE, 140, 200);
		touch(view, time + 40, MotionEvent.ACTION_MOVE, 180, 200);
		touch(view, time + 60, MotionEvent.ACTION_UP, 180, 200);
		assertNotEquals(left, values(view)[Matrix.MTRANS_X], 0.001f);
		// After the drag, the translation must change but stay at or below 0, so the zoomed
		// image's left edge never moves inside the view.
		assertTrue(values(view)[Matrix.MTRANS_X] <= 0);

		doubleTap(view, 10, 10);
		assertEquals(1f, view.getScale(), 0.001f);

		zoom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(zoom.isFinishing());
		assertNull(StaticStorage.zoom_image);
	}
}
