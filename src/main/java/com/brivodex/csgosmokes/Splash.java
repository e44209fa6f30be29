/*
 * Shows the splash layout full screen, then a background thread waits three seconds and starts
 * Menu unless the splash has already been left. The pause that follows finishes the splash, so
 * pressing back does not return to it.
 */
package com.brivodex.csgosmokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class Splash extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		
		//Full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		//Start new thread
		Thread timer = new Thread() {
			public void run() {
				try {
					// An interrupt cuts the wait short, and the finally block still opens Menu
					// unless the splash has finished meanwhile.
					sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				} finally {
					if (!isFinishing()) {
						Intent openMenu = new Intent(Splash.this, Menu.class);
						startActivity(openMenu);
					}
				}
			}
		};
		timer.start();
	}
	
	//Close Splash screen
	@Override
	protected void onPause() {
		super.onPause();
		finish();
	}
}
