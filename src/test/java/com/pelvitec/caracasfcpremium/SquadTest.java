package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Jobs 10 and 11: the squad's 28 pictures, a player's screen, and sharing that picture. */
@Config(qualifiers = "w480dp-h800dp")
public class SquadTest extends AppTest {

	static Bitmap shown(View view) {
		return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
	}

	@Test
	public void squadShowsEveryPlayerDoubledAndATapOpensThatPlayer() {
		SquadActivity squad = start(SquadActivity.class);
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
	@Config(qualifiers = "w320dp-h470dp")
	public void aScreenWithNoPictureFolderGivesTheToastAndHidesTheTitles() {
		SquadActivity squad = start(SquadActivity.class);
		assertEquals("Conexión de datos inestable, intenta más tarde.", lastToast());
		assertEquals(View.INVISIBLE, squad.findViewById(R.id.arqueros_title).getVisibility());
		assertEquals(View.VISIBLE, squad.findViewById(R.id.arquerosLayout).getVisibility());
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
		assertEquals(null, player.file);
	}
}
