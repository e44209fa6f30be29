/*
 * Checks the per-map smoke list opened with a map name in the "TheMap" extra. Tapping a row starts
 * MainActivity with that row's text in the "Smoke" extra, and a map name that matches none gives
 * an empty list.
 */
package com.brivodex.csgosmokes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListMenuOfSmokesTest {

	private static ListMenuOfSmokes openList(String map) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListMenuOfSmokes.class)
				.putExtra("TheMap", map);
		return Robolectric.buildActivity(ListMenuOfSmokes.class, intent).setup().get();
	}

	@Test
	public void tappedRowOpensThatSmoke() {
		ListMenuOfSmokes list = openList("Dust2");
		assertEquals(11, list.getListAdapter().getCount());
		ListView rows = list.getListView();
		// Position 2 is the third row, whose text "Cars to long doors barrel" is what must arrive
		// in the intent.
		rows.performItemClick(null, 2, 2);
		Intent sent = shadowOf(list).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), sent.getComponent().getClassName());
		assertEquals("Cars to long doors barrel", sent.getStringExtra("Smoke"));
	}

	@Test
	public void unknownMapGivesAnEmptyList() {
		// "dust2" differs from "Dust2" only in case, so names match case-sensitively, and a miss
		// gives zero rows rather than an error.
		assertEquals(0, openList("dust2").getListAdapter().getCount());
	}
}
