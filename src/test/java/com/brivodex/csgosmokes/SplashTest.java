/*
 * Checks the app's start-up path under Robolectric. The launch intent from the package manager
 * resolves to Splash, which is full screen, starts Menu after a timed wait and finishes when
 * paused. A Splash that is paused during its wait starts nothing afterwards.
 */
package com.brivodex.csgosmokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Run alone, this is the README's start command: the app starts as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void launcherStartsSplashFullScreenWhichOpensMenuAfterItsTimerAndFinishesOnPause()
			throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resolves the launcher activity from the manifest instead of naming Splash, so the test
		// fails if another activity becomes the entry point.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup();
		Activity splash = controller.get();
		assertEquals(Splash.class, splash.getClass());
		// A non-zero AND with FLAG_FULLSCREEN means the window has the flag set.
		assertNotEquals(0, splash.getWindow().getAttributes().flags
				& WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Intent next = null;
		// Polls in real time, up to 50 rounds of 100 ms (about 5 s), because the timed start
		// doesn't happen during setup.
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		assertEquals(Menu.class.getName(), next.getComponent().getClassName());

		// Pausing after Menu has started must finish the splash, so it doesn't stay in the back
		// stack.
		controller.pause();
		assertTrue(splash.isFinishing());
	}

	@Test
	public void splashLeftDuringItsTimerDoesNotOpenMenuAfterwards() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		controller.pause();
		// Waits 3.5 s of real time after the pause, then expects that no activity was started.
		Thread.sleep(3500);
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
	}
}
