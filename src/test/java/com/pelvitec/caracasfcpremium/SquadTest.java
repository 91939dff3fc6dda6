/*
 * Runs the squad and player screens at a fixed 480 by 800 dp, with one test in landscape. Sampled
 * squad pictures must show at 120 by 160, and a tap must set StaticStorage.image_chosen and open
 * the player screen at 480 by 640. Share tests check the saved file, the chooser intent and the
 * file's removal on back, plus the toasts when the network is off or the folder cannot be made.
 * One test leaves each loading screen early and expects no dialog, toast or start afterwards.
 */
package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 10 and 11: the squad's 28 pictures, a player's screen, and sharing that picture. */
@Config(qualifiers = "w480dp-h800dp")
public class SquadTest extends AppTest {

	/**
	 * Fails with an exception when the view does not show a bitmap drawable.
	 */
	static Bitmap shown(View view) {
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
	}

	@Test
	public void squadShowsEveryPlayerDoubledAndATapOpensThatPlayer() {
		SquadActivity squad = start(SquadActivity.class);
		// One picture from each group; the fourth forward is picture 28, the last of the squad.
		for (int id : new int[] {R.id.firstkeeper_image, R.id.eighthdefense_image, R.id.twelfthmidfield_image, R.id.fourthforward_image}) {
			assertEquals(120, shown(squad.findViewById(id)).getWidth());
			assertEquals(160, shown(squad.findViewById(id)).getHeight());
		}
		assertEquals(View.VISIBLE, squad.findViewById(R.id.delanteros_title).getVisibility());

		squad.findViewById(R.id.fourthforward_image).performClick();
		assertEquals(SinglePlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals(28, StaticStorage.image_chosen);
		SinglePlayerActivity player = start(SinglePlayerActivity.class);
		assertEquals(480, shown(player.findViewById(R.id.playerImage)).getWidth());
		assertEquals(640, shown(player.findViewById(R.id.playerImage)).getHeight());
		assertEquals(View.VISIBLE, player.findViewById(R.id.notifText).getVisibility());
	}

	@Test
	@Config(qualifiers = "w800dp-h480dp")
	public void aLandscapeScreenStillLoadsTheSquadAndThePlayer() {
		assertEquals(120, shown(start(SquadActivity.class).findViewById(R.id.firstkeeper_image)).getWidth());
		// Set directly, since the player screen is built here without an intent.
		StaticStorage.image_chosen = 1;
		assertEquals(480, shown(start(SinglePlayerActivity.class).findViewById(R.id.playerImage)).getWidth());
	}

	@Test
	public void aFailedSquadGivesTheToastAndHidesTheTitles() {
		site.maintenance = true;
		SquadActivity squad = start(SquadActivity.class);
		assertEquals("Conexión de datos inestable, intenta más tarde.", lastToast());
		assertEquals(View.INVISIBLE, squad.findViewById(R.id.arqueros_title).getVisibility());
		// Only the titles are hidden; the layouts that hold the pictures stay visible.
		assertEquals(View.VISIBLE, squad.findViewById(R.id.arquerosLayout).getVisibility());
	}

	@Test
	public void screensLeftWhileLoadingCloseTheirDialogAndDoNothingAfter() {
		// Home runs once with the site up so xmlComplete holds a feed and News gets as far as
		// loading instead of sending the user back to Home.
		start(HomeActivity.class);
		// From here every download fails, so any result handling that still ran would show a
		// toast.
		site.maintenance = true;
		for (Class<? extends Activity> screen : List.of(HomeActivity.class, NewsActivity.class, CalendarActivity.class,
				StadisticsActivity.class, SquadActivity.class, SinglePlayerActivity.class)) {
			ActivityController<? extends Activity> loading = Robolectric.buildActivity(screen).setup();
			// The latest dialog is the progress dialog that the screen just opened.
			Dialog progress = ShadowDialog.getLatestDialog();
			loading.pause().stop().destroy();
			assertFalse(screen.getName(), progress.isShowing());
			// The left screen's task only runs after destroy, so a toast or start from its result
			// would show up in the checks at the end.
			finishTasks();
		}
		assertEquals(0, ShadowToast.shownToastCount());
		assertNull(nextStarted());
	}

	@Test
	public void aFailedPlayerPictureGivesTheToastAndHidesSharing() {
		site.maintenance = true;
		StaticStorage.image_chosen = 5;
		SinglePlayerActivity player = start(SinglePlayerActivity.class);
		assertEquals("Conexión de datos inestable, intenta más tarde.", lastToast());
		assertEquals(View.GONE, player.findViewById(R.id.shareButton).getVisibility());
	}

	@Test
	public void shareSavesThePictureOffersItAndBackDeletesIt() {
		StaticStorage.image_chosen = 1;
		SinglePlayerActivity player = start(SinglePlayerActivity.class);
		player.findViewById(R.id.shareButton).performClick();
		assertTrue(player.file.length() > 0);
		// The picture is saved one folder below external storage.
		assertEquals(Environment.getExternalStorageDirectory(), player.file.getParentFile().getParentFile());
		assertEquals(android.content.Intent.ACTION_CHOOSER, nextStarted().getAction());

		player.findViewById(R.id.backToSquad).performClick();
		assertTrue(!player.file.exists() && player.isFinishing());
	}

	@Test
	public void shareWithoutNetworkOnlyGivesTheToast() {
		StaticStorage.image_chosen = 1;
		SinglePlayerActivity player = start(SinglePlayerActivity.class);
		goOffline();
		player.findViewById(R.id.shareButton).performClick();
		assertEquals("No tienes conexión de datos, intenta más tarde", lastToast());
		// file stays null, so nothing was written.
		assertEquals(null, player.file);
	}

	@Test
	public void shareThatCannotMakeItsFolderGivesAToastAndOffersNothing() throws IOException {
		StaticStorage.image_chosen = 1;
		SinglePlayerActivity player = start(SinglePlayerActivity.class);
		File storage = Environment.getExternalStorageDirectory();
		// The storage directory is swapped for a plain file with the same name, so no folder can
		// be made beneath it.
		storage.delete();
		assertTrue(storage.createNewFile());
		player.findViewById(R.id.shareButton).performClick();
		assertEquals("No se pudo guardar la imagen, intenta más tarde", lastToast());
		assertNull(nextStarted());
	}
}
