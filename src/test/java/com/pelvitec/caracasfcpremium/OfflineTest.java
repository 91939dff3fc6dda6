/*
 * Covers the parts that must work offline: the songs list and its lyrics, the notices on Songs,
 * the section bar, the exit question and BitmapUtils.resizeBitmap. tapSong clicks a row, checks
 * that SingleSongActivity was asked for, then builds that screen without the intent. The song
 * shown must therefore come from state the tap left behind. A flagNetwork value set before Songs
 * starts stands for the notice it must show once: 1 offline, 2 maintenance.
 */
package com.pelvitec.caracasfcpremium;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 3, 4, 14, 15 and 20: what works without the network. */
public class OfflineTest extends AppTest {

	static String text(SingleSongActivity song, int id) {
		return ((TextView) song.findViewById(id)).getText().toString();
	}

	SingleSongActivity tapSong(SongsActivity songs, int position) {
		ListView list = songs.findViewById(R.id.songs_list);
		// Works here without populateItems, unlike the news list in NewsTest.
		shadowOf(list).performItemClick(position);
		assertEquals(SingleSongActivity.class.getName(), nextStarted().getComponent().getClassName());
		return Robolectric.buildActivity(SingleSongActivity.class).setup().get();
	}

	@Test
	public void songsListsTheChantsAndATapShowsTheLyrics() {
		goOffline();
		SongsActivity songs = start(SongsActivity.class);
		ListView list = songs.findViewById(R.id.songs_list);
		// Sixteen chants, with row 6 the long one used below.
		assertEquals(16, list.getCount());
		assertEquals("Vamos muchachos de la barra", list.getItemAtPosition(6));

		SingleSongActivity song = tapSong(songs, 6);
		assertEquals("Vamos muchachos de la barra", text(song, R.id.songTitle));
		assertEquals("Aunque sea toda la vida", text(song, R.id.singleSong17));
		assertEquals(View.VISIBLE, song.findViewById(R.id.singleSong20).getVisibility());
		assertEquals(View.GONE, song.findViewById(R.id.singleSong21).getVisibility());

		SingleSongActivity shortSong = tapSong(songs, 3);
		assertEquals("Sentimiento Popular", text(shortSong, R.id.songTitle));
		// A short song hides its lines from 11 on.
		assertEquals(View.GONE, shortSong.findViewById(R.id.singleSong11).getVisibility());
		assertEquals(View.GONE, shortSong.findViewById(R.id.singleSong17).getVisibility());
		shortSong.findViewById(R.id.backToSquad).performClick();
		assertTrue(shortSong.isFinishing());
	}

	@Test
	public void songsShowsEachNoticeOnceAndResetsIt() {
		StaticStorage.flagNetwork = 1;
		start(SongsActivity.class);
		assertEquals("No posees conexión. Esta sección no requiere de acceso a datos.", lastToast());
		assertEquals(0, StaticStorage.flagNetwork);

		StaticStorage.flagNetwork = 2;
		start(SongsActivity.class);
		assertEquals("El servidor está en mantenimiento. Esta sección no requiere datos.", lastToast());
		assertEquals(0, StaticStorage.flagNetwork);

		// The flag is back to 0, so this third start must add no toast and the count stays at the
		// two notices above.
		start(SongsActivity.class);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void theSectionBarOpensItsScreenOrSongsWhenOffline() {
		SongsActivity songs = start(SongsActivity.class);
		songs.findViewById(R.id.calendarioButton).performClick();
		assertEquals(CalendarActivity.class.getName(), nextStarted().getComponent().getClassName());
		// The section that was left is finished, not kept under the new one.
		assertTrue(songs.isFinishing());

		goOffline();
		// Offline, a section button opens Songs instead of its section and sets flag 1 for the
		// offline notice.
		start(StadisticsActivity.class).findViewById(R.id.plantillaButton).performClick();
		assertEquals(SongsActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals(1, StaticStorage.flagNetwork);
	}

	@Test
	public void backAndTheExitButtonAskBeforeClosing() {
		SongsActivity songs = start(SongsActivity.class);
		songs.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Quieres salir de la aplicación?", shadowOf(question).getMessage().toString());
		question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idle runs the dialog's queued click handling before the check; "No" must leave the
		// screen open.
		shadowOf(getMainLooper()).idle();
		assertFalse(songs.isFinishing());

		songs.findViewById(R.id.salidaButton).performClick();
		AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Si", again.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// "Si" closes the screen.
		shadowOf(getMainLooper()).idle();
		assertTrue(songs.isFinishing());
	}

	@Test
	public void resizeBitmapFitsALargerPictureKeepingItsShape() {
		// Source width and height, bounds, then the expected size: both sides must fit.
		for (int[] sizes : new int[][] {{800, 600, 400, 400, 400, 300}, {600, 800, 400, 400, 300, 400},
				{500, 600, 400, 800, 400, 480}, {800, 600, 400, 200, 266, 200}}) {
			// Worked cases: 800x600 in 400x200 is limited by height, 600*(1/3)=200 high and
			// 800/3=266.67 wide, expected as 266, so the fraction is dropped; 500x600 in 400x800
			// is limited by width at 0.8, giving 400x480.
			Bitmap resized = BitmapUtils.resizeBitmap(Bitmap.createBitmap(sizes[0], sizes[1], Bitmap.Config.ARGB_8888), sizes[2], sizes[3]);
			assertEquals(sizes[4], resized.getWidth());
			assertEquals(sizes[5], resized.getHeight());
		}
		Bitmap small = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
		// A picture already inside the bounds comes back as the same object, not a copy.
		assertSame(small, BitmapUtils.resizeBitmap(small, 400, 400));
	}
}
