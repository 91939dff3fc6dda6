/*
 * Drives SplashScreen as a user would: a touch, then real waiting, because its move to the next
 * screen is awaited with Thread.sleep rather than finishTasks. leaveSplash returns the intent the
 * splash started, which is Home online and Songs offline. The last test destroys the splash after
 * the touch and expects no screen to be started.
 */
package com.pelvitec.caracasfcpremium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job 1 and 2: the splash screen leads to Home, which shows the next match's banner. */
public class StartTest extends AppTest {

	/** Touches the splash screen and waits for the screen it opens. */
	Intent leaveSplash() throws InterruptedException {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// A down event at 0,0 is enough to make the splash start leaving.
		splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Polls every 50 ms for at most 5000 ms; the assert below fails if the splash never
		// finishes.
		for (int waited = 0; waited < 5000 && !splash.isFinishing(); waited += 50)
			Thread.sleep(50);
		assertTrue(splash.isFinishing());
		return nextStarted();
	}

	@Test
	public void startOpensHomeWhichShowsTheBannerAndKeepsTheFeed() throws InterruptedException {
		Intent next = leaveSplash();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

		// Home is built with the splash's own intent; finishTasks then runs its banner download.
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		finishTasks();
		ImageView banner = home.findViewById(R.id.calendar_image);
		assertEquals(View.VISIBLE, banner.getVisibility());
		assertEquals(320, ((BitmapDrawable) banner.getDrawable()).getBitmap().getWidth());
		assertEquals(210, ((BitmapDrawable) banner.getDrawable()).getBitmap().getHeight());
		assertEquals(View.VISIBLE, home.findViewById(R.id.entradasButton).getVisibility());
		assertEquals(View.VISIBLE, home.findViewById(R.id.courtesy).getVisibility());
		// Home must also keep the feed in StaticStorage.xmlComplete, which NewsTest relies on.
		assertTrue(StaticStorage.xmlComplete.contains("<title>Triunfo en el clásico capitalino</title>"));
	}

	@Test
	public void startWithoutNetworkOpensSongsWithTheOfflineNotice() throws InterruptedException {
		goOffline();
		Intent next = leaveSplash();
		assertEquals(SongsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, StaticStorage.flagNetwork);
	}

	@Test
	public void aSplashLeftBeforeItsEndOpensNothing() throws InterruptedException {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		splash.get().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		// Destroyed before its wait ends; the 500 ms sleep gives a late start the time to show up.
		splash.pause().stop().destroy();
		Thread.sleep(500);
		assertNull(nextStarted());
	}
}
