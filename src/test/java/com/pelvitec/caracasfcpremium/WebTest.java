/*
 * Each test sets StaticStorage.web_chosen, directly or with a button, then reads the URL the
 * WebView loaded from Robolectric's shadow. Nothing loads until finishTasks runs the screen's
 * background task. A 404 from the site closes the screen with the maintenance notice, and no
 * answer closes it with the connection notice. Back steps through the page history before it
 * closes the screen. The catalogue loads only when a package named com.adobe.flashplayer is
 * installed.
 */
package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 7 and 16 to 18: the web pages that TicketsWebActivity opens for web_chosen 1 to 5. */
public class WebTest extends AppTest {

	static String loaded(TicketsWebActivity web) {
		return shadowOf((WebView) web.findViewById(R.id.webpage)).getLastLoadedUrl();
	}

	static void pressBack(TicketsWebActivity web) {
		// A full press, down then up, so the screen sees back whichever of the two events it
		// handles.
		web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void ticketsPageLoadsAndBackStepsThroughItsHistoryFirst() {
		start(HomeActivity.class).findViewById(R.id.entradasButton).performClick();
		assertEquals(TicketsWebActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals(1, StaticStorage.web_chosen);
		TicketsWebActivity web = Robolectric.buildActivity(TicketsWebActivity.class).setup().get();
		// Before its background task runs, the screen has loaded nothing.
		assertNull(loaded(web));
		finishTasks();
		assertEquals("http://www.miboleto.net/cfc/", loaded(web));

		// Robolectric's WebView keeps a history of the pages that the test says have loaded.
		WebView page = web.findViewById(R.id.webpage);
		// The test has to add each loaded page to history itself, so that there is something to go
		// back to.
		shadowOf(page).pushEntryToHistory(loaded(web));
		// true means the screen's client took the link and loaded it in the same WebView.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://www.miboleto.net/cfc/index.html"));
		assertEquals("http://www.miboleto.net/cfc/index.html", loaded(web));
		shadowOf(page).pushEntryToHistory(loaded(web));
		pressBack(web);
		// The first back steps back in the history and leaves the screen open.
		assertEquals(1, shadowOf(page).getGoBackInvocations());
		assertFalse(web.isFinishing());
		pressBack(web);
		// With only the first page left, back closes the screen.
		assertTrue(web.isFinishing());
	}

	/** Opens the tickets section and checks that it closes with notice, loading nothing. */
	void ticketsCloseWith(String notice) {
		StaticStorage.web_chosen = 1;
		TicketsWebActivity web = start(TicketsWebActivity.class);
		assertEquals(notice, lastToast());
		assertTrue(web.isFinishing());
		assertNull(loaded(web));
	}

	@Test
	public void ticketsSiteAnswering404ClosesWithTheMaintenanceNotice() {
		// With the tickets folder taken out, the site answers 404 for that page.
		withoutSiteFile("www.miboleto.net/cfc", () -> ticketsCloseWith("¡Sección en mantenimiento!"));
	}

	@Test
	public void ticketsSiteNotAnsweringClosesWithTheConnectionNotice() {
		site.stop();
		// Nothing answers now; the null makes the next test's setUpApp build a new server over a
		// fresh copy.
		site = null;
		ticketsCloseWith("Conexión de datos inestable, intenta más tarde.");
	}

	@Test
	public void moreNewsOpensTheNewsPageAndKeepsTheList() {
		start(HomeActivity.class);
		nextStarted();
		NewsActivity news = start(NewsActivity.class);
		news.findViewById(R.id.morenews).performClick();
		assertEquals(TicketsWebActivity.class.getName(), nextStarted().getComponent().getClassName());
		// The news list stays open under the page it opened.
		assertFalse(news.isFinishing());
		assertTrue(loaded(start(TicketsWebActivity.class)).contains("option=com_wrapper"));
	}

	@Test
	public void catalogueLoadsOnlyWithTheFlashPlayer() {
		HomeActivity home = start(HomeActivity.class);
		home.findViewById(R.id.catalogoButton).performClick();
		assertEquals(3, StaticStorage.web_chosen);
		TicketsWebActivity web = start(TicketsWebActivity.class);
		assertTrue(lastToast().startsWith("Tu dispositivo no posee Adobe Flash Player"));
		assertTrue(web.isFinishing());
		assertNull(loaded(web));

		PackageInfo flash = new PackageInfo();
		flash.packageName = "com.adobe.flashplayer";
		// Installing a package with that name is all it takes for the catalogue to load.
		shadowOf(home.getPackageManager()).installPackage(flash);
		web = start(TicketsWebActivity.class);
		assertFalse(web.isFinishing());
		assertTrue(loaded(web).endsWith("club.html"));
	}

	@Test
	public void facebookAndTwitterButtonsOpenTheirPages() {
		HomeActivity home = start(HomeActivity.class);
		home.findViewById(R.id.facebookButton).performClick();
		assertTrue(loaded(start(TicketsWebActivity.class)).startsWith("http://www.facebook.com/"));
		home.findViewById(R.id.twitterButton).performClick();
		// The Twitter button loads its page over https, unlike the Facebook one.
		assertTrue(loaded(start(TicketsWebActivity.class)).startsWith("https://twitter.com/"));
	}
}
