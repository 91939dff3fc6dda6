/*
 * Calendar and standings are checked through one helper. It reads the bitmap on screen, expects
 * the tap hint toast, then taps the image. The tap must open ImageZoomActivity and hand over that
 * bitmap through StaticStorage.zoom_image. A third test turns maintenance on to check the failure
 * toast.
 */
package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

/** Jobs 8 and 9: calendar and standings show their picture at twice its size and zoom on a tap. */
public class PicturesTest extends AppTest {

	/** Starts the screen, checks its picture at width x height, then taps it. */
	void showsPictureDoubledAndZoomsOnATap(Class<? extends Activity> screen, int width, int height) {
		ImageView picture = start(screen).findViewById(R.id.calendar_image);
		Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		assertEquals(width, shown.getWidth());
		assertEquals(height, shown.getHeight());
		assertEquals("Presiona la imagen para hacer zoom", lastToast());

		picture.performClick();
		assertEquals(ImageZoomActivity.class.getName(), nextStarted().getComponent().getClassName());
		// assertSame: the zoom screen gets the very bitmap on screen, not a reload of it.
		assertSame(shown, StaticStorage.zoom_image);
	}

	@Test
	public void calendarShowsItsPictureDoubledAndATapOpensTheZoom() {
		// 600 by 800 on screen, so the served picture is 300 by 400; standings below show 560 by
		// 720 from 280 by 360.
		showsPictureDoubledAndZoomsOnATap(CalendarActivity.class, 600, 800);
	}

	@Test
	public void standingsShowItsPictureDoubledAndATapOpensTheZoom() {
		showsPictureDoubledAndZoomsOnATap(StadisticsActivity.class, 560, 720);
	}

	@Test
	public void aFailedDownloadGivesTheToast() {
		site.maintenance = true;
		ImageView picture = start(CalendarActivity.class).findViewById(R.id.calendar_image);
		assertEquals("Conexión de datos inestable, intenta más tarde.", lastToast());
		// After a failed download the picture view still stays visible.
		assertEquals(View.VISIBLE, picture.getVisibility());
	}
}
