package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

/** Jobs 8 and 9: calendar and standings show their picture at twice its size and zoom on a tap. */
public class PicturesTest extends AppTest {

	@Test
	public void calendarShowsItsPictureDoubledAndATapOpensTheZoom() {
		ImageView picture = start(CalendarActivity.class).findViewById(R.id.calendar_image);
		Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		assertEquals(600, shown.getWidth());
		assertEquals(800, shown.getHeight());
		assertEquals("Presiona la imagen para hacer zoom", lastToast());

		picture.performClick();
		assertEquals(ImageZoomActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertSame(shown, StaticStorage.zoom_image);
	}

	@Test
	public void standingsShowItsPictureDoubledAndATapOpensTheZoom() {
		ImageView picture = start(StadisticsActivity.class).findViewById(R.id.calendar_image);
		Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
		assertEquals(560, shown.getWidth());
		assertEquals(720, shown.getHeight());

		picture.performClick();
		assertEquals(ImageZoomActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertSame(shown, StaticStorage.zoom_image);
	}

	@Test
	public void aFailedDownloadGivesTheToast() {
		site.maintenance = true;
		ImageView picture = start(CalendarActivity.class).findViewById(R.id.calendar_image);
		assertEquals("Conexión de datos inestable, intenta más tarde.", lastToast());
		assertEquals(View.VISIBLE, picture.getVisibility());
	}
}
