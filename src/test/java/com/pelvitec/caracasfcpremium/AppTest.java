/*
 * Test base for the app's screens. setUpApp serves a copy of stubs/site through one shared
 * ClubSite and resets the StaticStorage fields before each test. Tests open screens with start, or
 * build them and call finishTasks, then read the results through nextStarted and lastToast. Since
 * site and siteCopy are static, a file that a test takes out must be back in place before the next
 * test runs.
 */
package com.pelvitec.caracasfcpremium;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import stubs.ClubSite;

/**
 * Starts screens as the app does, against one ClubSite per test JVM that serves a copy of
 * stubs/site (tests may take files out of the copy).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/**
	 * Built by the first setUpApp call; a test that stops it must set it to null so the next
	 * setUpApp builds a new one over a fresh copy.
	 */
	static ClubSite site;
	static File siteCopy;
	/**
	 * Holds AsyncTask work until runAll, so a test can check a screen both before and after its
	 * background task.
	 */
	final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUpApp() throws IOException {
		if (site == null) {
			siteCopy = Files.createTempDirectory("site").toFile();
			Path from = new File("stubs/site").toPath();
			try (Stream<Path> files = Files.walk(from)) {
				for (Path file : (Iterable<Path>) files::iterator)
					Files.copy(file, siteCopy.toPath().resolve(from.relativize(file).toString()),
							StandardCopyOption.REPLACE_EXISTING);
			}
			site = new ClubSite(siteCopy, false);
		}
		site.maintenance = false;
		ShadowPausedAsyncTask.overrideExecutor(background);
		StaticStorage.flagNetwork = 0;
		StaticStorage.xmlComplete = null;
		StaticStorage.IsServerUp = true;
		StaticStorage.youtube_toast = false;
		StaticStorage.zoom_image = null;
	}

	/** Creates and shows the screen, then lets its background task finish. */
	<T extends Activity> T start(Class<T> screen) {
		T activity = Robolectric.buildActivity(screen).setup().get();
		finishTasks();
		return activity;
	}

	void finishTasks() {
		// Background work runs first; the idle after it delivers what those tasks posted back to
		// the main thread, such as their results.
		background.runAll();
		shadowOf(getMainLooper()).idle();
	}

	/** Runs check while the file or folder at path is taken out of the served site. */
	void withoutSiteFile(String path, Runnable check) {
		File file = new File(siteCopy, path);
		File aside = new File(siteCopy, "aside");
		// The side name is fixed, so only one path can be out at a time; a failed rename stops the
		// test before check runs.
		if (!file.renameTo(aside))
			throw new IllegalStateException(path);
		try {
			check.run();
		} finally {
			// Done in finally so a failing check still puts the file back for later tests that
			// share the copy.
			aside.renameTo(file);
		}
	}

	Intent nextStarted() {
		// Takes the intent off the queue, so each call gives the next started screen, and null
		// once none is left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	String lastToast() {
		return ShadowToast.getTextOfLatestToast();
	}

	void goOffline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
	}
}
