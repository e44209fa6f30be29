/*
 * Small working replacement for RateThisApp (com.kskkbys.rate), which is not served here, written
 * from Menu's two calls. onStart counts launches and keeps the first launch's time in the app's
 * preferences; showRateDialogIfNeeded asks for a rating once both the launch count and the days
 * since the first launch reach their thresholds, until the user rates the app or declines.
 */
package com.kskkbys.rate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {

	static final int LAUNCH_TIMES = 10;
	static final int INSTALL_DAYS = 7;
	private static final long DAY = 24L * 60 * 60 * 1000;
	private static final String PREFS = "RateThisApp";
	private static final String KEY_LAUNCH_TIMES = "launch_times";
	private static final String KEY_INSTALL_DATE = "install_date";
	private static final String KEY_OPT_OUT = "opt_out";

	public static void onStart(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		if (!prefs.contains(KEY_INSTALL_DATE)) {
			editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
		}
		editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1);
		editor.commit();
	}

	public static void showRateDialogIfNeeded(final Context context) {
		final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		long now = System.currentTimeMillis();
		long days = (now - prefs.getLong(KEY_INSTALL_DATE, now)) / DAY;
		if (prefs.getBoolean(KEY_OPT_OUT, false) || prefs.getInt(KEY_LAUNCH_TIMES, 0) < LAUNCH_TIMES
				|| days < INSTALL_DAYS) {
			return;
		}
		new AlertDialog.Builder(context)
				.setTitle("Rate this app")
				.setMessage("If you like this app, please take a moment to rate it. Thanks for your support!")
				.setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(KEY_OPT_OUT, true).commit();
						context.startActivity(new Intent(Intent.ACTION_VIEW,
								Uri.parse("market://details?id=" + context.getPackageName())));
					}
				})
				.setNeutralButton("Later", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Counting starts again, so the dialog comes back once both thresholds pass anew.
						prefs.edit().remove(KEY_INSTALL_DATE).putInt(KEY_LAUNCH_TIMES, 0).commit();
					}
				})
				.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						prefs.edit().putBoolean(KEY_OPT_OUT, true).commit();
					}
				})
				.show();
	}
}
