/*
 * Lists the smoke names for one map and opens MainActivity for the tapped one. onCreate reads the
 * "TheMap" extra sent by Menu, puts the matching array into smokes and binds it to the list.
 * onListItemClick then indexes that same smokes array, so list rows and positions stay aligned as
 * long as smokes is not replaced after binding.
 */
package com.brivodex.csgosmokes;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class ListMenuOfSmokes extends ListActivity 
{
	String [] Dust2=new String[]{"A-site to cat","Short-stairs to cat","Cars to long doors barrel","CT jeep to B-car","Mid box to CT","T-long to CT-ramp","Long doors to CT","CT-B to thunnel","B-doors-box to B box","T-long doors to long corner","T-spawn to mid box"};
	String [] Inferno=new String[]{"Arch to bottom banana","Banana to CT-B-entrence","Banana to spools","CT to banana","CT to car","Mid to A library side","Mid to library","Alt mid to L-top of mid","Haystack to truck","Haystack to pit"};
	String [] Mirage=new String[]{"Stairs to van","Stairs to kitchen","T-spawn to B-site","B-site to apartments","Cart to window","Mid to cat","T-spawn to window","T-spawn to short","T-spawn to connector","Stairs to jail","Stairs to B-site","T-ramp to E-stairs","T-ramp to CT","T-ramp to connector"};
	String [] Nuke=new String[]{"T-outside to outside-short","T-outside to outside-long","T-roof to heaven","T-roof to catwalk","T-spawn to heaven","Radio to ramp","T-dark to mini","T-roof to secret"};
	String [] Cache=new String[]{"B-main to CT","B-main to heaven","CT-connector to mid","Long A to balcony","Long A to quad","A-main to A-site","T-spawn to CT-connector","T-spawn to L-mid","T-spawn to R-mid"};
	String [] Overpass=new String[]{"Mid to back A","Water to sniper nest","Tracks to toxic","Water to pit","Back A to canal","Back A to long","Mid to toxic","Mid to lobby"};
	/**
	 * Stays empty when the map name matches none of the six arrays, which gives an empty list.
	 */
	String [] smokes = {};
	
	String theMap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);   
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
    	try
    	{
        // The extra key must match the one Menu puts, and the cast assumes a String value.
        theMap = (String) getIntent().getExtras().get("TheMap");
    	} catch (Exception e)
    	{e.printStackTrace();}
    	
        // The comparisons are exact and case-sensitive, so for example "dust2" selects nothing.
        if (theMap.equals("Dust2")){smokes = Dust2;}
        if (theMap.equals("Inferno")){smokes = Inferno;}
        if (theMap.equals("Mirage")){smokes = Mirage;}
        if (theMap.equals("Nuke")){smokes = Nuke;}
        if (theMap.equals("Cache")){smokes = Cache;}
        if (theMap.equals("Overpass")){smokes = Overpass;}
        
		setListAdapter(new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, smokes));	
    }
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id)
	{
		super.onListItemClick(l, v, position, id);
		
		// position is the row index in the adapter built from smokes, so tapping row 0 on Dust2
		// passes "A-site to cat".
		String smoke = smokes[position];
		
		try{
		Intent ourIntent=new Intent(this,MainActivity.class);
		// The chosen name is passed under the "Smoke" extra key.
		ourIntent.putExtra("Smoke", smoke);
		startActivity(ourIntent);
		} catch (Exception e)
		{e.printStackTrace();}

	}
}
