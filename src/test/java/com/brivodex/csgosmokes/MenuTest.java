/*
 * Checks the main menu under Robolectric. Each of the six map buttons starts ListMenuOfSmokes with
 * its map name, and a list built from that very intent begins with the expected smoke. The
 * settings button and the About item both start About, and Exit finishes the menu. Other tests
 * check that a toast warns only when no network is active, that the banner gets its ad loaded, and
 * that the rating dialog waits for both launch and day thresholds.
 */
package com.brivodex.csgosmokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private static Menu openMenu() {
		return Robolectric.buildActivity(Menu.class).setup().get();
	}

	@Test
	public void eachMapButtonOpensTheListOfItsMapsSmokes() {
		// The three arrays are parallel: index i pairs a button with its map name and that map's
		// first smoke.
		int[] buttons = {R.id.bDust2, R.id.bInferno, R.id.bMirage, R.id.bNuke, R.id.bCache, R.id.bOverpass};
		String[] maps = {"Dust2", "Inferno", "Mirage", "Nuke", "Cache", "Overpass"};
		String[] firstSmokes = {"A-site to cat", "Arch to bottom banana", "Stairs to van",
				"T-outside to outside-short", "B-main to CT", "Mid to back A"};
		Menu menu = openMenu();
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// Taking the next started intent also removes it, so each round sees only the intent
			// its own click started.
			Intent sent = shadowOf(menu).getNextStartedActivity();
			assertEquals(ListMenuOfSmokes.class.getName(), sent.getComponent().getClassName());
			assertEquals(maps[i], sent.getStringExtra("TheMap"));
			// Building the list from the intent that was actually sent checks the extra end to
			// end.
			ListMenuOfSmokes list = Robolectric.buildActivity(ListMenuOfSmokes.class, sent).setup().get();
			assertEquals(firstSmokes[i], list.getListAdapter().getItem(0));
		}
	}

	@Test
	public void settingsButtonAndAboutItemOpenAboutAndExitItemFinishes() {
		Menu menu = openMenu();
		menu.findViewById(R.id.bSettings).performClick();
		assertEquals(About.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		// onCreateOptionsMenu is called by hand on a RoboMenu so that items can be found by id and
		// selected directly.
		RoboMenu options = new RoboMenu(menu);
		assertTrue(menu.onCreateOptionsMenu(options));
		MenuItem about = options.findItem(R.id.aboutUs);
		assertEquals("About", about.getTitle());
		menu.onOptionsItemSelected(about);
		assertEquals(About.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		MenuItem exit = options.findItem(R.id.exit);
		assertEquals("Exit", exit.getTitle());
		assertFalse(menu.isFinishing());
		menu.onOptionsItemSelected(exit);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void warnsOnlyWithoutAnActiveNetwork() {
		openMenu();
		// Robolectric reports an active network by default, so the first menu shows no toast.
		assertNull(ShadowToast.getLatestToast());

		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network info, the next menu must warn.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		openMenu();
		assertEquals("You need internet access to run this application!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerGetsItsAdRequest() {
		// The AdView here shows "Ad" only after loadAd runs, so this proves the menu requests an
		// ad.
		assertEquals("Ad", ((TextView) openMenu().findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void rateDialogShowsOnceLaunchesAndDaysAreDueAndNotBefore() {
		// The first open counts launch 1 with the install date set to now, far below the 10-launch
		// and 7-day thresholds.
		openMenu();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// Backdates the install by 8 days and sets the count to 8. The next open makes 9, still
		// short of 10, so no dialog appears; the open after that makes 10 and the dialog shows.
		RuntimeEnvironment.getApplication().getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
				.putLong("install_date", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000)
				.putInt("launch_times", 8).commit();
		openMenu();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		openMenu();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
	}
}
