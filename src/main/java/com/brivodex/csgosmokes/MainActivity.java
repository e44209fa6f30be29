/*
 * Shows the screenshots for the entry named by the "Smoke" extra of the launching intent. The
 * label is matched against fixed per-map tables, and the matching block fills three or four image
 * URLs plus optional instruction text, which loadPictures hands to the shared Universal Image
 * Loader. A saved preference, read before the loader is set up, decides whether downloaded images
 * are also cached on disk. A counter shared by all load callbacks decides when the information
 * view is hidden or filled with the instruction text, while failures and cancellations write an
 * error message there instead. Pausing finishes the activity, and teardown destroys the loader and
 * detaches drawables from the view tree.
 */
package com.brivodex.csgosmokes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import uk.co.senab.photoview.PhotoViewAttacher;

public class MainActivity extends Activity {

	/**
	 * Holds either the instruction text, an error message, or nothing once the loads finish. Its
	 * starting content and visibility come from the layout until a callback changes them.
	 */
	TextView tvInfo;
	/**
	 * image1 to image4 are overwritten by whichever block matches smoke. image4 is reset to null
	 * in onCreate, so only blocks that set it fill the fourth view. dataReturned holds the saved
	 * caching setting.
	 */
	String image1,image2,image3,image4, smoke, dataReturned;
	SharedPreferences someData;
	/**
	 * Names the private preferences file that ladda reads under the key "sharedString".
	 */
	public static String filename = "savedTrueOrFalse";
	ImageView smoke1, smoke2, smoke3, smoke4;
	public String myKey;
	/**
	 * Counts down the remaining successful loads before the information view is updated. Each
	 * completion decrements it, and it is shared by every listener created in loadImages.
	 */
	public Integer laddar;
	/**
	 * The instruction shown after the loads finish, but only when needText is true. The failure
	 * and cancel handlers overwrite it with their own message.
	 */
	public String text;
	/**
	 * Set to true only by blocks that also assign text. It decides whether the information view is
	 * hidden or filled once the counter drops below 1.
	 */
	public Boolean needText;

	/**
	 * Built in initialize and installed as the loader's default, so every displayImage call here
	 * uses it.
	 */
	DisplayImageOptions defaultOptions;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The platform requires window features to be requested before any content is set. This
		// call runs ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		// Three matches the three images every entry loads. Entries with a fourth image drive the
		// counter down to -1.
		this.laddar=3;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Hides the status bar so the screenshots get the full screen.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		// The launching intent must carry a "Smoke" extra, because every table method calls equals
		// on this value.
		smoke = (String) getIntent().getExtras().get("Smoke");
		Toast t = Toast.makeText(this, smoke, Toast.LENGTH_SHORT);
		t.show();
		// ladda must run first, because initialize reads dataReturned to choose the disk-caching
		// option.
		ladda();
		initialize();
		// Cleared after setup and before the table lookups, so a block that sets no fourth URL
		// passes null and loadPictures skips the fourth view.
		image4 = null;
		needText = false;
		// All six table methods run in turn, and each compares smoke with its labels using exact,
		// case-sensitive equals. A label that matches nothing loads no images, leaves the counter
		// at 3, and leaves the information view as the layout set it.
		dust2();
		inferno();
		mirage();
		nuke();
		cache();
		overpass();
	}



	/**
	 * Overpass entries. Each matching block stores its URLs in the shared fields and starts the
	 * loads at once.
	 */
	private void overpass() {
		//Mid to back A Overpass
		if(smoke.equals("Mid to back A"))
		{
			image1 = "http://i.imgur.com/9WIJfqz.jpg";
			image2 = "http://i.imgur.com/cQWqCmz.jpg";
			image3 = "http://i.imgur.com/RVf8dj0.jpg";
			// Blocks that assign text also set needText. The instruction then appears only after
			// the counter falls below 1.
			text = "Jump and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//Water to Sniper Nest Overpass
		if(smoke.equals("Water to sniper nest"))
		{
			image1 = "http://i.imgur.com/2tYY873.jpg";
			image2 = "http://i.imgur.com/jiUIUJc.jpg";
			image3 = "http://i.imgur.com/5xu9L5i.jpg";
			text = "Take one step and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//Tracks to Toxic Overpass
		if(smoke.equals("Tracks to toxic"))
		{
			image1 = "http://i.imgur.com/YJjKIYh.jpg";
			image2 = "http://i.imgur.com/uUzyWQf.jpg";
			image3 = "http://i.imgur.com/lbBeXWx.jpg";
			text = "Run and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//Water to Pit Overpass
		if(smoke.equals("Water to pit"))
		{
			// No text is assigned here, so needText stays false and the information view is hidden
			// once three images have loaded.
			image1 = "http://i.imgur.com/1YWfweW.jpg";
			image2 = "http://i.imgur.com/g0a1X2s.jpg";
			image3 = "http://i.imgur.com/ijDdd4m.jpg";
			loadPictures(image1, image2, image3, image4);

		}
		//Back A to Canal Overpass
		if(smoke.equals("Back A to canal"))
		{
			image1 = "http://i.imgur.com/jESW7lA.jpg";
			image2 = "http://i.imgur.com/bxwbvFo.jpg";
			image3 = "http://i.imgur.com/MsrfJHo.jpg";
			loadPictures(image1, image2, image3, image4);

		}
		//Back A to Long Overpass
		if(smoke.equals("Back A to long"))
		{
			// Fourth URL for this entry. The counter still reaches 0 after any three completions,
			// so the view is hidden before the fourth image may have arrived, and hidden again
			// when it does.
			image1 = "http://i.imgur.com/oIaYxTt.jpg";
			image2 = "http://i.imgur.com/pdOaink.jpg";
			image3 = "http://i.imgur.com/N2nU7Mg.jpg";
			image4 = "http://i.imgur.com/vaSqtGz.jpg";
			loadPictures(image1, image2, image3, image4);

		}
		//Mid to Toxic Overpass
		if(smoke.equals("Mid to toxic"))
		{
			image1 = "http://i.imgur.com/5KjeNw5.jpg";
			image2 = "http://i.imgur.com/oTdTpLO.jpg";
			image3 = "http://i.imgur.com/iU9EnvX.jpg";
			loadPictures(image1, image2, image3, image4);

		}
		//Mid to Lobby Overpass
		if(smoke.equals("Mid to lobby"))
		{
			image1 = "http://i.imgur.com/Ei837Yp.jpg";
			image2 = "http://i.imgur.com/tdg5NWh.jpg";
			image3 = "http://i.imgur.com/yhU1uB5.jpg";
			loadPictures(image1, image2, image3, image4);

		}
	}
	/**
	 * Cache entries, using the same pattern of URLs, optional text and an immediate loadPictures
	 * call.
	 */
	private void cache() {
		//B-Main to CT Cache
		if(smoke.equals("B-main to CT"))
		{
			image1 = "http://i.imgur.com/UhnjrAO.png";
			image2 = "http://i.imgur.com/eBqNniC.png";
			image3 = "http://i.imgur.com/27qUKkg.png";
			text = "Run and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//B-Main to Heven Cache
		if(smoke.equals("B-main to heaven"))
		{
			image1 = "http://i.imgur.com/hIu0Sk6.png";
			image2 = "http://i.imgur.com/X9fSP2D.png";
			image3 = "http://i.imgur.com/ksOTxjW.png";
			text = "Crouch forward and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//CT-connector to Mid Cache
		if(smoke.equals("CT-connector to mid"))
		{
			image1 = "http://i.imgur.com/O4TbWPm.png";
			image2 = "http://i.imgur.com/pc0HDwM.png";
			image3 = "http://i.imgur.com/hkHy3sU.png";
			text = "Run and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//Long A to Balcony Cache
		if(smoke.equals("Long A to balcony"))
		{
			image1 = "http://i.imgur.com/VeE0Ruo.png";
			image2 = "http://i.imgur.com/I4UVDro.png";
			image3 = "http://i.imgur.com/TcMwqlr.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Long A to Quad Cache
		if(smoke.equals("Long A to quad"))
		{
			image1 = "http://i.imgur.com/e0ySyRZ.png";
			image2 = "http://i.imgur.com/56Bz1VK.png";
			image3 = "http://i.imgur.com/GjPuoEJ.png";
			loadPictures(image1, image2, image3, image4);
		}
		//A-Main to A-Site Cache
		if(smoke.equals("A-main to A-site"))
		{
			image1 = "http://i.imgur.com/oPv0SFZ.png";
			image2 = "http://i.imgur.com/db8F5hx.png";
			image3 = "http://i.imgur.com/RPtnp5n.png";
			text = "Run and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//T-Spawn to CT-Connector Cache
		if(smoke.equals("T-spawn to CT-connector"))
		{
			image1 = "http://i.imgur.com/czrhKn6.png";
			image2 = "http://i.imgur.com/0GZIfX0.png";
			image3 = "http://i.imgur.com/IxRJ2eC.png";
			text = "Run and jump throw when you hit the white stripes!";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//T-Spawn to L-Mid Cache
		if(smoke.equals("T-spawn to L-mid"))
		{
			image1 = "http://i.imgur.com/1X39mqZ.png";
			image2 = "http://i.imgur.com/5rFOItJ.png";
			image3 = "http://i.imgur.com/GPPKwUu.png";
			loadPictures(image1, image2, image3, image4);
		}
		//T-Spawn to R-Mid Cache
		if(smoke.equals("T-spawn to R-mid"))
		{
			image1 = "http://i.imgur.com/HOCCCbK.png";
			image2 = "http://i.imgur.com/YtRd2Qw.png";
			image3 = "http://i.imgur.com/MlMG2iL.png";
			loadPictures(image1, image2, image3, image4);
		}

	}
	/**
	 * Nuke entries. Blocks without text leave the information view to be hidden after loading.
	 */
	private void nuke() {
		//T-spawn to heaven Nuke
		if(smoke.equals("T-spawn to heaven"))
		{
			image1 = "http://i.imgur.com/dBkix45.jpg";
			image2 = "http://i.imgur.com/fedTS2c.jpg";
			image3 = "http://i.imgur.com/YcIcsho.jpg";
			text = "Jump and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//T-dark Nuke
		if(smoke.equals("T-dark to mini"))
		{
			image1 = "http://i.imgur.com/fYm7lqP.jpg";
			image2 = "http://i.imgur.com/DlpnQgf.jpg";
			image3 = "http://i.imgur.com/mvDA9CA.jpg";
			text = "Run and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//T-roof to catwalk Nuke
		if(smoke.equals("T-roof to catwalk"))
		{
			image1 = "http://i.imgur.com/bllB8wU.jpg";
			image2 = "http://i.imgur.com/TUX1fIP.jpg";
			image3 = "http://i.imgur.com/5X9RKKL.jpg";
			text = "Crouch to aim, then stand up and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//T-roof to secret Nuke
		if(smoke.equals("T-roof to secret"))
		{
			image1 = "http://i.imgur.com/ugWF2w8.jpg";
			image2 = "http://i.imgur.com/BN3Wyy1.jpg";
			image3 = "http://i.imgur.com/NhP7Or0.jpg";
			loadPictures(image1, image2, image3, image4);

		}
		//T-outside-to-outside-short Nuke
		if(smoke.equals("T-outside to outside-short"))
		{
			image1 = "http://i.imgur.com/5jqIl2u.png";
			image2 = "http://i.imgur.com/1HFjeI6.png";
			image3 = "http://i.imgur.com/jC6UjnA.png";
			loadPictures(image1, image2, image3, image4);

		}
		//T-roof to heaven Nuke
		if(smoke.equals("T-roof to heaven"))
		{
			image1 = "http://i.imgur.com/EVRHD4x.png";
			image2 = "http://i.imgur.com/2pMkv5H.png";
			image3 = "http://i.imgur.com/obUuO3M.png";
			loadPictures(image1, image2, image3, image4);

		}


		//Radio to ramp Nuke
		if(smoke.equals("Radio to ramp"))
		{
			image1 = "http://i.imgur.com/8EjDTdS.png";
			image2 = "http://i.imgur.com/UzLFQrg.png";
			image3 = "http://i.imgur.com/Mj8D3tf.png";
			text = "Run and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
	}


	@Override
	protected void onPause() {
		// Finishing on pause means leaving this screen ends the activity, so onDestroy runs and
		// the loader is torn down. Returning requires a fresh launch with a new extra.
		super.onPause();
		finish();

	}



	/**
	 * Mirage entries. Several of them supply a fourth image.
	 */
	private void mirage() {
		//stairs to van mirage
		if(smoke.equals("Stairs to van"))
		{
			// Worked example: four URLs with text. The third completed load takes the counter from
			// 3 to 0, which shows "Jump and throw". The fourth load takes it to -1 and shows the
			// same text again.
			image1 = "http://i.imgur.com/eiWkKBU.png";
			image2 = "http://i.imgur.com/XjtXjGp.png";
			image3 = "http://i.imgur.com/y5UeKuK.png";
			image4 = "http://i.imgur.com/R3eqTaD.png";
			text="Jump and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//Stairs to kitchen Mirage
		if(smoke.equals("Stairs to kitchen"))
		{
			image1 = "http://i.imgur.com/9z7Pysj.png";
			image2 = "http://i.imgur.com/hl5tIL9.png";
			image3 = "http://i.imgur.com/MYCI6k5.png";
			image4 = "http://i.imgur.com/oWG6vcW.png";
			loadPictures(image1, image2, image3, image4);
		}
		//T-spawn to B-site Mirage
		if(smoke.equals("T-spawn to B-site"))
		{
			image1 = "http://i.imgur.com/AftGAeK.png";
			image2 = "http://i.imgur.com/AZbhUz6.png";
			image3 = "http://i.imgur.com/ENSjR0o.png";
			text = "Run towards the fence, run jump and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//B-site to Apartments Mirage
		if(smoke.equals("B-site to apartments"))
		{
			image1 = "http://i.imgur.com/3gENHGJ.png";
			image2 = "http://i.imgur.com/K93LOzN.png";
			image3 = "http://i.imgur.com/mvzB91u.png";
			image4 = "http://i.imgur.com/895VArT.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Cart to Window Mirage
		if(smoke.equals("Cart to window"))
		{
			image1 = "http://i.imgur.com/QEOcoxP.png";
			image2 = "http://i.imgur.com/bTp2KKn.png";
			image3 = "http://i.imgur.com/YKBMCPj.png";
			text = "Crouch and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//Mid to cat Mirage
		if(smoke.equals("Mid to cat"))
		{
			image1 = "http://i.imgur.com/w6FtwXm.png";
			image2 = "http://i.imgur.com/bJdqSkO.png";
			image3 = "http://i.imgur.com/3NrRfSa.png";
			text = "Run and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//T-spawn to window Mirage
		if(smoke.equals("T-spawn to window"))
		{
			image1 = "http://i.imgur.com/POaNUTB.png";
			image2 = "http://i.imgur.com/5wu2cHv.png";
			image3 = "http://i.imgur.com/X27xGCl.png";
			text = "Jump and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//T-Spawn to short Mirage
		if(smoke.equals("T-spawn to short"))
		{
			image1 = "http://i.imgur.com/t5oFK7A.png";
			image2 = "http://i.imgur.com/DUpTg4D.png";
			image3 = "http://i.imgur.com/wE5mcX2.png";
			text = "Run and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//T-spawn to connector Mirage
		if(smoke.equals("T-spawn to connector"))
		{
			image1 = "http://i.imgur.com/z68C4cZ.png";
			image2 = "http://i.imgur.com/T5Qi4vW.png";
			image3 = "http://i.imgur.com/9UOcxhf.png";
			text = "Jump and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//Stairs to Jail Mirage
		if(smoke.equals("Stairs to jail"))
		{
			image1 = "http://i.imgur.com/qHgWkSC.png";
			image2 = "http://i.imgur.com/yXLbljU.png";
			image3 = "http://i.imgur.com/8GucYRg.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Stairs to b-site Mirage
		if(smoke.equals("Stairs to B-site"))
		{
			image1 = "http://i.imgur.com/g5BQvhS.png";
			image2 = "http://i.imgur.com/aRQaYL9.png";
			image3 = "http://i.imgur.com/50psz5n.png";
			loadPictures(image1, image2, image3, image4);
		}
		//T-ramp to E-stairs in Mirage
		if(smoke.equals("T-ramp to E-stairs"))
		{
			image1 = "http://i.imgur.com/x5786Pr.png";
			image2 = "http://i.imgur.com/54pePtu.png";
			image3 = "http://i.imgur.com/EcljfcJ.png";
			loadPictures(image1, image2, image3, image4);
		}
		//T-ramp to CT in Mirage
		if(smoke.equals("T-ramp to CT"))
		{
			image1 = "http://i.imgur.com/yhI7DAm.png";
			image2 = "http://i.imgur.com/PMkmxE0.png";
			image3 = "http://i.imgur.com/XVZzei4.png";
			image4 = "http://i.imgur.com/S0QFNLh.png";
			text = "Jump and throw";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//T-ramp to connector in Mirage
		if(smoke.equals("T-ramp to connector"))
		{
			image1 = "http://i.imgur.com/l713zdP.png";
			image2 = "http://i.imgur.com/bDTTbVF.png";
			image3 = "http://i.imgur.com/UXDLWUI.png";
			image4 = "http://i.imgur.com/BtlZyBh.png";
			loadPictures(image1, image2, image3, image4);
		}
	}

	/**
	 * Dust2 entries, handled the same way as the other tables.
	 */
	private void dust2() {
		//A site to cat dust2
		if(smoke.equals("A-site to cat"))
		{
			image1 = "http://i.imgur.com/d3VRMSW.png";
			image2 = "http://i.imgur.com/2qTFfTm.png";
			image3 = "http://i.imgur.com/ooxzsMy.png";
			loadPictures(image1, image2, image3, image4);
		}

		//Short stairs to cat dust2
		if(smoke.equals("Short-stairs to cat"))
		{
			image1 = "http://i.imgur.com/bKmwwvh.png";
			image2 = "http://i.imgur.com/nwvw2xn.png";
			image3 = "http://i.imgur.com/0x9VkuG.png";
			text = "One way smoke!";
			needText = true;
			loadPictures(image1, image2, image3, image4);

		}
		//Cars to long doors barrel Dust2
		if(smoke.equals("Cars to long doors barrel"))
		{
			image1 = "http://i.imgur.com/YN1uNTC.png";
			image2 = "http://i.imgur.com/zgD3rPO.png";
			image3 = "http://i.imgur.com/xtk3XSE.png";
			loadPictures(image1, image2, image3, image4);
		}
		//CT jeep to B car Dust2
		if(smoke.equals("CT jeep to B-car"))
		{
			image1 = "http://i.imgur.com/m1qqaBR.png";
			image2 = "http://i.imgur.com/ONTVxfM.png";
			image3 = "http://i.imgur.com/bwYW2rq.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Mid box to CT in Dust2
		if(smoke.equals("Mid box to CT"))
		{
			image1 = "http://i.imgur.com/DQ0mWFq.png";
			image2 = "http://i.imgur.com/DO8zIHl.png";
			image3 = "http://i.imgur.com/HhXbysQ.png";
			loadPictures(image1, image2, image3, image4);
		}
		//T-Long to CT-ramp in Dust2
		if(smoke.equals("T-long to CT-ramp"))
		{
			image1 = "http://i.imgur.com/k3MPS8f.png";
			image2 = "http://i.imgur.com/bZIBLRK.png";
			image3 = "http://i.imgur.com/CGsnYpj.png";
			text = "Aim on the bottom of the red sign, run and throw.";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//Long Doors to CT in Dust2
		if(smoke.equals("Long doors to CT"))
		{
			image1 = "http://i.imgur.com/mqyVFQZ.png";
			image2 = "http://i.imgur.com/TbEvSbK.png";
			image3 = "http://i.imgur.com/GXov9QG.png";
			text = "Jump and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//CT-B to tunnel in Dust2
		if(smoke.equals("CT-B to thunnel"))
		{
			image1 = "http://i.imgur.com/s9HiRPa.png";
			image2 = "http://i.imgur.com/yw93pb7.png";
			image3 = "http://i.imgur.com/tkcKVi7.png";
			loadPictures(image1, image2, image3, image4);
		}
		//B-doors-box to B in Dust 2
		if(smoke.equals("B-doors-box to B box"))
		{
			image1 = "http://i.imgur.com/FMnMQbM.png";
			image2 = "http://i.imgur.com/wDcvWKi.png";
			image3 = "http://i.imgur.com/cotKs9x.png";
			loadPictures(image1, image2, image3, image4);
		}
		//T-long-doors to Long-corner in Dust 2
		if(smoke.equals("T-long doors to long corner"))
		{
			image1 = "http://i.imgur.com/26a2yPQ.png";
			image2 = "http://i.imgur.com/Cy8cnTW.png";
			image3 = "http://i.imgur.com/YG6SFTY.png";
			loadPictures(image1, image2, image3, image4);
		}
		//T-Spawn to Mid-Box in Dust 2
		if(smoke.equals("T-spawn to mid box"))
		{
			image1 = "http://i.imgur.com/gkqrU38.png";
			image2 = "http://i.imgur.com/aQeEFuj.png";
			image3 = "http://i.imgur.com/aRIn7aJ.png";
			image4 = "http://i.imgur.com/rvYHXVQ.png";
			text = "Run, throw when your crosshair touches the lines";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}

	}

	/**
	 * Inferno entries. A label present in more than one block loads each matching block in turn
	 * into the same views.
	 */
	private void inferno() {
		//Arch to Bottom of Banana Inferno
		if(smoke.equals("Arch to bottom banana"))
		{
			image1 = "http://i.imgur.com/XYM63mB.png";
			image2 = "http://i.imgur.com/9YgqRTy.png";
			image3 = "http://i.imgur.com/rlytHvL.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Banana to CT-B-entrence in Inferno
		if(smoke.equals("Banana to CT-B-entrence"))
		{
			image1 = "http://i.imgur.com/7z1n73c.png";
			image2 = "http://i.imgur.com/3XHzJoo.png";
			image3 = "http://i.imgur.com/RYa6DOV.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Banana to Spools in Infero
		if(smoke.equals("Banana to spools"))
		{
			image1 = "http://i.imgur.com/TBdPWp1.png";
			image2 = "http://i.imgur.com/WSO5T49.png";
			image3 = "http://i.imgur.com/oXlNXer.png";
			loadPictures(image1, image2, image3, image4);
		}
		//CT to Banana in Infero
		if(smoke.equals("CT to banana"))
		{
			image1 = "http://i.imgur.com/g95YOrV.png";
			image2 = "http://i.imgur.com/47Bsofw.png";
			image3 = "http://i.imgur.com/bTd9fkM.png";
			loadPictures(image1, image2, image3, image4);
		}
		//CT to car in Infero
		if(smoke.equals("CT to car"))
		{
			image1 = "http://i.imgur.com/tDHSnQE.png";
			image2 = "http://i.imgur.com/pjr6cD5.png";
			image3 = "http://i.imgur.com/pLhgFDw.png";
			loadPictures(image1, image2, image3, image4);
		}
		// Matches the exact label "Mid to A library side". It sets no text, so the information
		// view is hidden after three loads.
		if(smoke.equals("Mid to A library side"))
		{
			image1 = "http://i.imgur.com/Dz9uR5H.png";
			image2 = "http://i.imgur.com/qtInxb2.png";
			image3 = "http://i.imgur.com/4QrwwDv.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Mid to Library in Infero
		if(smoke.equals("Mid to library"))
		{
			image1 = "http://i.imgur.com/j7ANBcz.png";
			image2 = "http://i.imgur.com/QT5UA0g.png";
			image3 = "http://i.imgur.com/QbIEILm.png";
			text = "Run and throw!";
			needText = true;
			loadPictures(image1, image2, image3, image4);
		}
		//Alt mid to L-top of mid in Infero
		if(smoke.equals("Alt mid to L-top of mid"))
		{
			image1 = "http://i.imgur.com/BIGYWDx.png";
			image2 = "http://i.imgur.com/shbUX2r.png";
			image3 = "http://i.imgur.com/wBosbfO.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Alt mid to L-top of mid in Infero
		if(smoke.equals("Alt mid to L-top of mid"))
		{
			image1 = "http://i.imgur.com/BIGYWDx.png";
			image2 = "http://i.imgur.com/shbUX2r.png";
			image3 = "http://i.imgur.com/wBosbfO.png";
			loadPictures(image1, image2, image3, image4);
		}

		//Haystack to truck in Infero
		if(smoke.equals("Haystack to truck"))
		{
			image1 = "http://i.imgur.com/kuXzj4Q.png";
			image2 = "http://i.imgur.com/5cTrs0c.png";
			image3 = "http://i.imgur.com/PbJ15nR.png";
			loadPictures(image1, image2, image3, image4);
		}
		//Haystack to pit
		if(smoke.equals("Haystack to pit"))
		{
			image1 = "http://i.imgur.com/5hKh8sV.png";
			image2 = "http://i.imgur.com/rIbNaIJ.png";
			image3 = "http://i.imgur.com/s2pW1DQ.png";
			loadPictures(image1, image2, image3, image4);
		}
	}

	@SuppressLint("NewApi")
	private void initialize() {
		tvInfo = (TextView) findViewById(R.id.tVInformation);
		smoke1 = (ImageView) findViewById(R.id.iVsmoke1);
		smoke2 = (ImageView) findViewById(R.id.iVsmoke2);
		smoke3 = (ImageView) findViewById(R.id.iVsmoke3);
		smoke4 = (ImageView) findViewById(R.id.iVsmoke4);

		// Disk caching only when the saved setting isn't "false"
		if ("false".equals(dataReturned))
		{
			// Memory-only caching. This branch is also taken when nothing was ever saved, because
			// ladda defaults to "false". Power-of-two subsampling and RGB_565 (2 bytes per pixel)
			// reduce the memory each decoded bitmap uses.
			defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
					.resetViewBeforeLoading(true)
					.cacheOnDisk(false)
					.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}

		else 
		{
			// Taken for any saved value other than exactly "false", including differently cased
			// text.
			defaultOptions = new DisplayImageOptions.Builder().cacheOnDisc(true)
					.resetViewBeforeLoading(true)
					.cacheInMemory(true)
					.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
		}


		// Keeps only one decoded size per URI in the memory cache, so reloads of the same
		// screenshot replace rather than add entries.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
				.defaultDisplayImageOptions(defaultOptions)
				.denyCacheImageMultipleSizesInMemory()
				.build();
		// The loader is a process-wide singleton. onDestroy destroys it so that the next activity
		// creation can initialise it again with the current setting.
		ImageLoader.getInstance().init(config); 
	}

	/**
	 * Size 15 is in scaled pixels, the default unit of setTextSize(float). The view is made
	 * visible because a previous completion may have set it to GONE.
	 */
	private void updateText(String text) {
		tvInfo.setTextSize(15);
		tvInfo.setVisibility(View.VISIBLE);
		tvInfo.setText(text);	
	}

	/**
	 * Pairs URLs with views by position: image1 with smoke1 through image4 with smoke4. The
	 * parameters shadow the fields of the same names.
	 */
	private void loadPictures(String image1, String image2, String image3, String image4) {
		loadImages(image1, smoke1);
		loadImages(image2, smoke2);
		loadImages(image3, smoke3);
		// With a null fourth URL, smoke4 is never requested and keeps whatever the layout gives
		// it.
		if (image4 != null)
			loadImages(image4, smoke4);
	}


	private void ladda() {
		// Private access to the preferences file named by filename.
		someData = getSharedPreferences(filename, MODE_PRIVATE);
		// Defaults to "false" when nothing is saved

		dataReturned = someData.getString("sharedString", "false");
	}



	@Override
	protected void onDestroy() {
		// Destroying the loader stops its work and releases its caches before the view tree is
		// dismantled.
		super.onDestroy();
		ImageLoader.getInstance().destroy();
		// Requires a view with id rlRootView in activity_main, because unbindDrawables
		// dereferences it without a null check.
		unbindDrawables(findViewById(R.id.rlRootView));
		System.gc();
	}

	/**
	 * Walks the tree depth-first from the given view. It clears each background drawable's
	 * callback so the drawable no longer references its view, then empties every group.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			// Children are visited before removeAllViews. Removing them first would make
			// getChildCount return 0 and skip their backgrounds.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Starts an asynchronous load of one URI into one view. The callbacks update the shared
	 * counter and the information view.
	 */
	void loadImages(String imageUri, final ImageView imageView)
	{
		// Passing null options makes the loader use defaultOptions from the configuration built in
		// initialize.
		ImageLoader.getInstance().displayImage(imageUri, imageView, null, new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {

			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				// Only successful loads decrement the counter. Worked example: if one of three
				// images fails, the two completions take it from 3 to 1, never below 1, so the
				// error message stays in place.
				laddar--;
				// needText is checked at completion time, so it must already be set by the table
				// block before its loads finish.
				if(laddar<1 && needText==false)
				{
					tvInfo.setVisibility(View.GONE);
				}
				if(laddar<1&& needText==true)
				{
					updateText(text);
				}



				// The bitmap is set here by the listener. PhotoViewAttacher then adds pinch-zoom
				// and pan to the view, and keepScreenOn prevents the display from sleeping while
				// it is shown.
				imageView.setImageBitmap(loadedImage);
				imageView.setKeepScreenOn(true);
				new PhotoViewAttacher(imageView);
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				// Posts to the main thread before touching the UI, shows a short toast and puts
				// the cancel message in the information view.
				runOnUiThread(new Runnable() {
					public void run()
					{
						Toast.makeText(MainActivity.this, "Error, Image Loading Cancelled", Toast.LENGTH_SHORT).show();
						text="Cancelled image loading";
						updateText(text);
					}});	
			}
			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				// Same pattern as a cancellation, but with a network error message. The failed
				// image's view stays empty.
				runOnUiThread(new Runnable() {
					public void run()
					{	
						Toast.makeText(MainActivity.this, "Internet error, can't get image", Toast.LENGTH_SHORT).show();
						text="Internet error.";
						updateText(text);
					} });
			}
		},
		new ImageLoadingProgressListener() {
			// Progress updates are ignored.
			@Override
			public void onProgressUpdate(String imageUri, View view, int current, int total) {

			}
		});

	}	
}
