/*
 * Drives the smoke screen under Robolectric against a local ImageHost server that the JVM's
 * http.proxyHost and http.proxyPort route the app's requests to. Each test writes solid-colour 6×4
 * images into a temporary folder under the file names that the chosen smoke's image URLs end with,
 * opens MainActivity with that smoke in the "Smoke" extra, and then polls the main looper until
 * the image views hold bitmaps or the caption changes. The proxy must be set before the activity
 * opens any connection, and teardown ends the activity before the settings are cleared and the
 * server stops.
 */
package com.brivodex.csgosmokes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import imagehost.ImageHost;

/**
 * The smoke screen, against the stand-in image host, which the JVM's proxy setting points the
 * app at.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The rule deletes the folder after each test, so one test's files are never served in the
	 * next.
	 */
	@Rule
	public TemporaryFolder served = new TemporaryFolder();
	private ImageHost host;
	private ActivityController<MainActivity> controller;
	private MainActivity smokeView;

	/**
	 * Runs before every test. Port 0 lets the server take a free port, which getPort reads back
	 * for the proxy setting.
	 */
	@Before
	public void pointTheAppAtTheStandInHost() throws IOException {
		host = new ImageHost(served.getRoot());
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(host.getPort()));
	}

	@After
	public void leave() {
		// Tears down in reverse order of setup: the activity ends first, then the proxy settings,
		// then the server.
		controller.pause().stop().destroy();
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		host.stop();
	}

	private void serve(String name, int rgb) throws IOException {
		// Every pixel gets the same colour, so assertShows can sample any interior point, such as
		// (2,2).
		BufferedImage image = new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 6; x++)
			for (int y = 0; y < 4; y++)
				image.setRGB(x, y, rgb);
		ImageIO.write(image, "png", new File(served.getRoot(), name));
	}

	private void open(String smoke) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("Smoke", smoke);
		controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
		smokeView = controller.get();
		// Every open is also checked for a toast carrying the smoke's name.
		assertTrue(ShadowToast.showedToast(smoke));
	}

	/**
	 * Up to 400 rounds of 25 ms, about 10 s in all. Each round drains the main looper so that
	 * posted results reach the views, and the final assert fails the test if the condition never
	 * held.
	 */
	private void waitFor(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(25);
		}
		assertTrue(done.getAsBoolean());
	}

	private Bitmap shown(int viewId) {
		Drawable drawable = ((ImageView) smokeView.findViewById(viewId)).getDrawable();
		// Gives null for an empty view or a drawable that isn't a bitmap, which waitForImages
		// counts as not loaded yet.
		return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
	}

	private void waitForImages(final int... viewIds) throws InterruptedException {
		waitFor(() -> {
			for (int id : viewIds)
				if (shown(id) == null)
					return false;
			return true;
		});
	}

	private void assertShows(int viewId, int color) {
		Bitmap bitmap = shown(viewId);
		assertEquals(6, bitmap.getWidth());
		// The served RGB 0xFF0000 has no alpha channel and reads back as opaque Color.RED,
		// 0xFFFF0000.
		assertEquals(color, bitmap.getPixel(2, 2));
		assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) smokeView.findViewById(viewId)).getScaleType());
	}

	private TextView caption() {
		return (TextView) smokeView.findViewById(R.id.tVInformation);
	}

	@Test
	public void threeServedImagesFillThreeZoomableViewsAndShowTheTip() throws Exception {
		serve("9WIJfqz.jpg", 0xFF0000);
		serve("cQWqCmz.jpg", 0x00FF00);
		serve("RVf8dj0.jpg", 0x0000FF);
		open("Mid to back A");
		waitForImages(R.id.iVsmoke1, R.id.iVsmoke2, R.id.iVsmoke3);
		assertShows(R.id.iVsmoke1, Color.RED);
		assertShows(R.id.iVsmoke2, Color.GREEN);
		assertShows(R.id.iVsmoke3, Color.BLUE);
		// "Mid to back A" has three images, so the fourth view stays empty.
		assertNull(shown(R.id.iVsmoke4));
		assertEquals(View.VISIBLE, caption().getVisibility());
		assertEquals("Jump and throw!", caption().getText().toString());
	}

	@Test
	public void fourServedImagesWithoutATipFillAllViewsAndHideTheCaption() throws Exception {
		serve("oIaYxTt.jpg", 0xFF0000);
		serve("pdOaink.jpg", 0x00FF00);
		serve("N2nU7Mg.jpg", 0x0000FF);
		serve("vaSqtGz.jpg", 0xFFFFFF);
		open("Back A to long");
		waitForImages(R.id.iVsmoke1, R.id.iVsmoke2, R.id.iVsmoke3, R.id.iVsmoke4);
		assertShows(R.id.iVsmoke4, Color.WHITE);
		// GONE, not INVISIBLE: with no tip, the caption takes up no space.
		assertEquals(View.GONE, caption().getVisibility());
	}

	@Test
	public void anImageTheHostLacksGivesTheInternetError() throws Exception {
		// Only two of the smoke's three files are written, so the host answers 404 for the third.
		serve("9WIJfqz.jpg", 0xFF0000);
		serve("cQWqCmz.jpg", 0x00FF00);
		open("Mid to back A");
		// Waits on the caption text instead of the images, since the third bitmap never arrives.
		waitFor(() -> "Internet error.".equals(caption().getText().toString()));
		assertEquals("Internet error, can't get image", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, caption().getVisibility());
	}

	@Test
	public void cachingFlagSavedByAboutFetchesEachImageOnce() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With storage mounted, one tap turns caching ON, as AboutTest shows, before the smoke
		// screen opens.
		Robolectric.buildActivity(About.class).setup().get().findViewById(R.id.bCaching).performClick();
		serve("9WIJfqz.jpg", 0xFF0000);
		serve("cQWqCmz.jpg", 0x00FF00);
		serve("RVf8dj0.jpg", 0x0000FF);
		open("Mid to back A");
		waitForImages(R.id.iVsmoke1, R.id.iVsmoke2, R.id.iVsmoke3);
		List<String> requests = host.getRequests();
		assertEquals(3, requests.size());
		// Three requests with three distinct names means each image was asked for exactly once.
		assertEquals(3, new HashSet<String>(requests).size());
	}
}
