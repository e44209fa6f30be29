/*
 * Main screen. Each of the six map buttons starts ListMenuOfSmokes with its map name under the
 * "TheMap" extra, and the settings button and the options menu's about item both open About.
 * onCreate sets the layout, wires every button through initialize, loads a banner ad, and shows a
 * warning toast when isOnline finds no active connection. The rate dialog is also triggered from
 * initialize, so it runs each time this screen is created.
 */
package com.brivodex.csgosmokes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.kskkbys.rate.RateThisApp;

public class Menu extends Activity implements View.OnClickListener {

	//Declare needed variables
	Button bDust2, bInferno, bMirage, bNuke, bCache, bOverpass, bSettings;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because window features cannot be requested once the
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.menu);
		
		// Needs the layout to be set already, since every findViewById in initialize reads from
		// it.
		initialize();

		// Look up the AdView as a resource and load a request.
			AdView mAdView = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
			
		//Load the AsyncTask class early
		try {Class.forName("android.os.AsyncTask");} catch(Throwable ignore) {}

		//Check for online access
		if (!isOnline()) {
			// Only a warning; the screen stays usable without a network.
			Toast t = Toast.makeText(this, "You need internet access to run this application!", Toast.LENGTH_LONG);
			t.show();
		}
	}

	//Create the menu button
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		MenuInflater i = getMenuInflater();
		// Inflates R.menu.menu into the menu, and returning true makes the menu show.
		i.inflate(R.menu.menu, menu);
		return true;
	}
	
	//Menu buttons.
	public boolean onOptionsItemSelected(MenuItem item) {
		// The handled items and any unmatched item all return false.
		switch (item.getItemId()) {
		case R.id.aboutUs:
			Intent i = new Intent(this, About.class);
			startActivity(i);
			break;
		// exit only finishes this activity; activities below it on the back stack are unaffected.
		case R.id.exit:
			finish();
			break;
		}
		return false;
	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// Null means there is no active network, and a connection that is still being set up
		// counts as online.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}
	
	//Initialize variables
	private void initialize()
	{
		//Full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		bMirage=(Button)findViewById(R.id.bMirage);
		bMirage.setOnClickListener(this);
		bDust2=(Button)findViewById(R.id.bDust2);
		bDust2.setOnClickListener(this);
		bInferno=(Button)findViewById(R.id.bInferno);
		bInferno.setOnClickListener(this);
		bNuke=(Button)findViewById(R.id.bNuke);
		bNuke.setOnClickListener(this);
		bCache=(Button)findViewById(R.id.bCache);
		bCache.setOnClickListener(this);
		bOverpass=(Button)findViewById(R.id.bOverpass);
		bOverpass.setOnClickListener(this);
		bSettings=(Button)findViewById(R.id.bSettings);
		bSettings.setOnClickListener(this);
		
		// Setup Rate dialog and show it if conditions are matched.
		RateThisApp.onStart(this);
		RateThisApp.showRateDialogIfNeeded(this);
		
	}

	
	//Actions on button touch
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.bDust2:{
			
			Intent ourIntent2=new Intent(this,ListMenuOfSmokes.class);
			// These string values must match the names compared in ListMenuOfSmokes.onCreate
			// exactly.
			ourIntent2.putExtra("TheMap", "Dust2");
			startActivity(ourIntent2);
			break;}
			
		// Opens the same About screen as the aboutUs menu item.
		case R.id.bSettings:{
			Intent ourIntent7=new Intent(this,About.class);
			startActivity(ourIntent7);
			break;}
		case R.id.bMirage:{
			Intent ourIntent=new Intent(this,ListMenuOfSmokes.class);
			ourIntent.putExtra("TheMap", "Mirage");
			startActivity(ourIntent);
			break;}
			
			
			
		case R.id.bInferno:{
			Intent ourIntent3=new Intent(this,ListMenuOfSmokes.class);
			ourIntent3.putExtra("TheMap", "Inferno");
			startActivity(ourIntent3);
			break;}
			
			
		case R.id.bNuke:{	
			Intent ourIntent4=new Intent(this,ListMenuOfSmokes.class);
			ourIntent4.putExtra("TheMap", "Nuke");
			startActivity(ourIntent4);
			break;}
			
			
		case R.id.bCache:{
			Intent ourIntent5=new Intent(this,ListMenuOfSmokes.class);
			ourIntent5.putExtra("TheMap", "Cache");
			startActivity(ourIntent5);
			break;}
			
			
		case R.id.bOverpass:{
			Intent ourIntent6=new Intent(this,ListMenuOfSmokes.class);
			ourIntent6.putExtra("TheMap", "Overpass");
			startActivity(ourIntent6);
			break;
			}
			
		}
	}
}
