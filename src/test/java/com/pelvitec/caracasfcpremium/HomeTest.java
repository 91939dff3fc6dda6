/*
 * Starts HomeActivity against the served site and follows each branch. With maintenance on, Home
 * hands over to Songs with flagNetwork 2. Without the banner file it shows the connection toast
 * and leaves the tickets button invisible. A banner tap leads to the player screen, and the video
 * button opens a YouTube view intent with a hint toast.
 */
package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home's branches: server down, a missing banner, the banner's picture and the video link. */
public class HomeTest extends AppTest {

	@Test
	public void serverInMaintenanceOpensSongsWithTheMaintenanceFlag() {
		site.maintenance = true;
		HomeActivity home = start(HomeActivity.class);
		assertEquals(SongsActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals(2, StaticStorage.flagNetwork);
		assertTrue(home.isFinishing());
	}

	@Test
	public void aMissingBannerGivesTheToastAndKeepsTheButtonsHidden() {
		// With the banner renamed away, Home cannot load it, but the rest of the site still
		// answers.
		withoutSiteFile("www.club-site.example/esite/images/mobil/juego_smart.png", () -> {
			HomeActivity home = start(HomeActivity.class);
			assertEquals("Conexión de datos inestable, intenta más tarde.", lastToast());
			assertEquals(View.INVISIBLE, home.findViewById(R.id.entradasButton).getVisibility());
			assertNull(nextStarted());
		});
	}

	@Test
	public void theBannerOpensThePlayerScreenWithTheNextMatchPicture() {
		start(HomeActivity.class).findViewById(R.id.calendar_image).performClick();
		Intent next = nextStarted();
		assertEquals(SinglePlayerActivity.class.getName(), next.getComponent().getClassName());
		// 29 is one past the 28 squad pictures that SquadTest counts; the player screen then shows
		// the 800 by 600 match picture for it.
		assertEquals(29, StaticStorage.image_chosen);

		SinglePlayerActivity player = start(SinglePlayerActivity.class);
		ImageView picture = player.findViewById(R.id.playerImage);
		assertEquals(800, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
		assertEquals(600, ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight());
	}

	@Test
	public void theVideoButtonOpensTheChannelAndHintsOnlyOnce() {
		HomeActivity home = start(HomeActivity.class);
		home.findViewById(R.id.rojos_del_avilaButton).performClick();
		Intent next = nextStarted();
		assertEquals(Intent.ACTION_VIEW, next.getAction());
		assertEquals("www.youtube.com", next.getData().getHost());
		assertEquals("Selecciona Youtube para un mejor desempeño.", lastToast());

		// The second click must still open the channel but add no toast, so the count stays at the
		// one hint from the first click.
		home.findViewById(R.id.rojos_del_avilaButton).performClick();
		assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
