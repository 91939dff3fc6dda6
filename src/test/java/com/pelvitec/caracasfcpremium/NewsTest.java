/*
 * Home runs first because it keeps the feed in StaticStorage.xmlComplete, which NewsActivity
 * lists. The tests check the rows News builds from that feed, the article that a tapped row opens
 * and the back button. They also check the redirects taken when no feed is kept, when the server
 * is down and when the network is off.
 */
package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 5 and 6: the news list from the feed that Home keeps, and one article. */
public class NewsTest extends AppTest {

	NewsActivity openNews() {
		start(HomeActivity.class);
		// Drops any intent Home queued, so later nextStarted calls see only what News starts.
		nextStarted();
		return start(NewsActivity.class);
	}

	@Test
	public void newsListsTheFeedWithoutVideosAndWithoutHtml() {
		ListView list = openNews().getListView();
		// The stub feed gives three rows; introtext is compared after trim, with the markup gone.
		assertEquals(3, list.getCount());
		@SuppressWarnings("unchecked")
		Map<String, String> first = (Map<String, String>) list.getItemAtPosition(0);
		assertEquals("Triunfo en el clásico capitalino", first.get("title"));
		// The break between the two paragraphs must survive as a newline once the markup is
		// removed.
		assertEquals("El equipo ganó 2 a 0 en el estadio.\nLa próxima fecha se juega en casa.", first.get("introtext").trim());
		@SuppressWarnings("unchecked")
		Map<String, String> second = (Map<String, String>) list.getItemAtPosition(1);
		assertEquals("Convocatoria para el partido del domingo", second.get("title"));
		assertEquals("El técnico llamó a 22 jugadores.", second.get("introtext").trim());
		@SuppressWarnings("unchecked")
		Map<String, String> third = (Map<String, String>) list.getItemAtPosition(2);
		// The ampersand must come out as one plain character.
		assertEquals("Compra tus entradas en la taquilla & en línea.", third.get("introtext").trim());
	}

	@Test
	public void aTappedRowShowsTheArticleAndBackReturnsToTheList() {
		NewsActivity news = openNews();
		ListView list = news.getListView();
		// Robolectric's ListView makes no row views until populateItems, and performItemClick
		// needs the row to exist.
		shadowOf(list).populateItems();
		assertTrue(shadowOf(list).performItemClick(0));
		assertEquals(SingleNews.class.getName(), nextStarted().getComponent().getClassName());

		// Built without the intent the click queued, so the title, text and date shown must come
		// from somewhere other than that intent's extras.
		SingleNews article = Robolectric.buildActivity(SingleNews.class).setup().get();
		assertEquals("Triunfo en el clásico capitalino", ((TextView) article.findViewById(R.id.titleView)).getText().toString());
		assertTrue(((TextView) article.findViewById(R.id.textView)).getText().toString().startsWith("El equipo ganó"));
		assertEquals("Publicado: 2012-04-15 20:30:00", ((TextView) article.findViewById(R.id.createdView)).getText().toString());
		article.findViewById(R.id.backToNews).performClick();
		assertTrue(article.isFinishing());
		assertFalse(news.isFinishing());
	}

	@Test
	public void withoutAKeptFeedNewsGoesBackHome() {
		// setUpApp left xmlComplete null, so News has no feed to show.
		NewsActivity news = start(NewsActivity.class);
		assertTrue(lastToast().startsWith("No tenías conexión"));
		assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertTrue(news.isFinishing());
	}

	@Test
	public void newsWithServerDownOrNoNetworkOpensSongsWithItsNotice() {
		// A feed with no items, so that only the server and network checks decide the outcome:
		// flag 2 is the maintenance notice and flag 1 the offline one, as OfflineTest shows Songs
		// reading them.
		StaticStorage.xmlComplete = "<results status=\"ok\"></results>";
		StaticStorage.IsServerUp = false;
		assertTrue(start(NewsActivity.class).isFinishing());
		assertEquals(SongsActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals(2, StaticStorage.flagNetwork);

		goOffline();
		start(NewsActivity.class);
		assertEquals(SongsActivity.class.getName(), nextStarted().getComponent().getClassName());
		assertEquals(1, StaticStorage.flagNetwork);
	}
}
