/*
 * Shows a toggle for a saved "true"/"false" flag, stored under the key "sharedString" in the
 * preferences file named by filename, and the button only works when external storage is mounted.
 * ladda reloads the flag, onCreate uses it to label the button, and onClick flips the flag and
 * commits it, so the label, the toast and the stored value change together.
 */
package com.brivodex.csgosmokes;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class About extends Activity implements View.OnClickListener{

	//Declare needed variables
		Button bCaching;
		TextView tvSD;
		//SharedPreferences
		public static String filename="savedTrueOrFalse";
	    SharedPreferences someData;
	    String dataReturned;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		
		//Initialize
		bCaching=(Button)findViewById(R.id.bCaching);
		tvSD=(TextView)findViewById(R.id.tvSDcard);
		
		//Check for SD-card
		Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		
		if(isSDPresent) //If SD
		{   
			//Touch or not
			bCaching.setOnClickListener(this);
			
			//Get data from SharedPreferences
	    	someData = getSharedPreferences(filename,MODE_PRIVATE); //Don't remove these
	    	ladda();
	    	
	    	// A missing key reads as "false" through ladda's default, so a first launch shows OFF.
	    	if("false".equals(dataReturned)){bCaching.setText("OFF");}else
	    	{
	    		bCaching.setText("ON");			
			}
		}
		else
		{
			// Without mounted storage no listener is attached, so the flag is never read or
			// written here.
			bCaching.setClickable(false);
			tvSD.setText("No SD-card available");
		}
	}
    
    private void ladda()
    {
    	someData = getSharedPreferences(filename,MODE_PRIVATE); //Don't remove these
    	dataReturned=someData.getString("sharedString", "false");
    }

	@Override
	public void onClick(View v) 
	{
		//Update for changes
    	ladda();
    	
    	if("false".equals(dataReturned))// OFF
    	{
    		//Save to sp-manager
        	SharedPreferences.Editor editor = someData.edit();
        	editor.putString("sharedString","true"); 
        	editor.commit();
        	
        	//Change
        	bCaching.setText("ON");
        	
        	//Notice
        	Toast.makeText(this, "Enabled", Toast.LENGTH_SHORT).show();
    	}
    	else //ON
    	{
    		//Save to sp-manager
        	SharedPreferences.Editor editor = someData.edit();
        	editor.putString("sharedString","false"); 
        	editor.commit();
        	
        	//Change
        	bCaching.setText("OFF");
        	
        	//Notice
        	Toast.makeText(this, "Disabled", Toast.LENGTH_SHORT).show();
    	}
	}
}
