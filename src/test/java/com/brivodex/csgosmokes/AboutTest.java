/*
 * Checks the About screen's caching button under Robolectric, with external storage first set to
 * mounted or removed and then the activity built. When storage is mounted, each tap flips the
 * label between OFF and ON, shows a toast and commits "true" or "false" under "sharedString" in
 * the "savedTrueOrFalse" preferences, which a newly built About reads back. When storage is
 * removed, the screen reports no SD card and the button neither toasts nor saves.
 */
package com.brivodex.csgosmokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	/**
	 * Fetched anew on each call, so the assertions read what the latest tap committed.
	 */
	private static SharedPreferences saved() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("savedTrueOrFalse", Context.MODE_PRIVATE);
	}

	/**
	 * Each call builds a separate About, so a second call shows what a fresh screen restores from
	 * preferences.
	 */
	private static Button cachingButton() {
		return (Button) Robolectric.buildActivity(About.class).setup().get().findViewById(R.id.bCaching);
	}

	@Test
	public void tapFlipsSavesAndAnnouncesTheCachingFlag() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Button caching = cachingButton();
		assertEquals("OFF", caching.getText().toString());

		caching.performClick();
		assertEquals("ON", caching.getText().toString());
		assertEquals("Enabled", ShadowToast.getTextOfLatestToast());
		assertEquals("true", saved().getString("sharedString", null));
		// A second, newly built screen also says ON, so the label comes from the saved flag and
		// not from the first activity.
		assertEquals("ON", cachingButton().getText().toString());

		caching.performClick();
		assertEquals("OFF", caching.getText().toString());
		assertEquals("Disabled", ShadowToast.getTextOfLatestToast());
		assertEquals("false", saved().getString("sharedString", null));
	}

	@Test
	public void withoutStorageSaysSoAndTheButtonDoesNothing() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		About about = Robolectric.buildActivity(About.class).setup().get();
		assertEquals("No SD-card available", ((TextView) about.findViewById(R.id.tvSDcard)).getText().toString());
		Button caching = (Button) about.findViewById(R.id.bCaching);
		assertFalse(caching.isClickable());
		// performClick runs any attached listener even on a view that isn't clickable, so the
		// missing toast and key show that nothing acted on the tap.
		caching.performClick();
		assertNull(ShadowToast.getLatestToast());
		// contains tells an absent key apart from any stored value.
		assertFalse(saved().contains("sharedString"));
	}
}
