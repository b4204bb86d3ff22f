/*
 * Builds the composition screen from two bitmaps left behind by earlier screens. The photo comes
 * from the drawing cache of Wallpaper.image and the suit from Second.suitImage. The suit is
 * stretched into an ImageView, and the photo is handed to a MultiTouchView. When the save layout
 * is tapped, the view with id llf is captured, written as a file in the app's private imageDir,
 * kept in the static bitmaps field, and Allshare is opened. A banner and an interstitial load on
 * create, the interstitial shows as soon as it loads, and both are destroyed in onDestroy.
 */
package com.evrivik.baahubaliphotosuits;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.twodwarfs.multitouchtut.MultiTouchView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements View.OnClickListener,View.OnTouchListener,InterstitialAdListener{

	AdView adViewFB;
	private InterstitialAd interstitialAd_fb;
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	int ml=0;
	LinearLayout saves_btn;
	ProgressDialog dialog1;
	public static  FrameLayout llf;
	/**
	 * Holds the capture from the most recent save; it is static, so it stays reachable after this
	 * activity is gone.
	 */
	public static Bitmap bitmaps;
	public static String fileNAME;
	public static int framePos=0;
	Bitmap photoBitmap, suitBitmap, bitmap, photo;
	private ProgressDialog progressDialog;
	private AlphaAnimation buttonClickeffect;
	Intent intent =getIntent();
	int key=0,keya=0;
 Animation zoomins,zoomouts;
 Gallery framesgallery;
	GridView ga,bg,shar;
	Dialog e;
	ImageView img, imageView;
SeekBar seekbar;
	ImageButton frames,effects,effecta,effectb,effectc
	,effectd,save;
	Button bw,fb,homes,imge,menu,neg,noe,pic,share,tg,we,what;
	SharedPreferences sp;
	float scaleHeight, scaleWidth;
	float[] lastEvent=null;
	float d=0f, newRot=0f, zoom=0f;
	private Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();

	LinearLayout visibleeffects;
	MultiTouchView photoView;
	Bitmap bmp;

	/**
	 * Same flow as the other screens: build the ad, set this activity as its listener, then load
	 * without blocking.
	 */
	private void loadInterstitialAdFB() {
		  interstitialAd_fb = new InterstitialAd(getApplicationContext(),innerstialIDFB);
		  interstitialAd_fb.setAdListener(this);
		  interstitialAd_fb.loadAd();
		}

	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		loadInterstitialAdFB();
		adViewFB = new AdView(this,bannerIDFB,AdSize.BANNER_HEIGHT_50);
		final LinearLayout layout = (LinearLayout) findViewById(R.id.add_page4);
		layout.addView(adViewFB);
		adViewFB.loadAd();
		
		photoView=(MultiTouchView) findViewById(R.id.canvas_view);
		 buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		
		// Wallpaper.image and Second.suitImage are static views set up by earlier screens, so
		// those screens must have run first; if either is null, this throws NullPointerException.
		// The cache is enabled first so that getDrawingCache can return a rendered bitmap.
		Wallpaper.image.setDrawingCacheEnabled(true);
		photoBitmap = Wallpaper.image.getDrawingCache();
		Second.suitImage.setDrawingCacheEnabled(true);
		suitBitmap = Second.suitImage.getDrawingCache();
		saves_btn=(LinearLayout)findViewById(R.id.saves_suits_id);
		saves_btn.setOnClickListener(this);
		img=(ImageView)findViewById(R.id.imageView1);
		
		// FIT_XY stretches the suit bitmap to fill the ImageView on both axes and ignores its
		// aspect ratio.
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		img.setImageBitmap(suitBitmap);
		zoomins = AnimationUtils.loadAnimation(this, R.xml.zoomin);
		zoomouts = AnimationUtils.loadAnimation(this, R.xml.zoomout);
		photoView.setAnimation(zoomins);
		photoView.setAnimation(zoomouts);
		
	
		// Only the photo goes to the MultiTouchView; the suit stays in the separate ImageView img.
		photoView.setPinchWidget(photoBitmap);
		
	}

	int m=0;
 
	@Override
	public void onClick(View v) {
		
	// Every click fades the view before the switch, but only the save layout's id has a case.
	v.startAnimation(buttonClickeffect);
		
		switch (v.getId() ) {

		case R.id.saves_suits_id:
		{
			
	       // Enabling the cache and then calling getDrawingCache gives a bitmap of the llf view as
	       // it is currently drawn.
	       View content = findViewById(R.id.llf);
	     content.setDrawingCacheEnabled(true);
	       bitmaps = content.getDrawingCache();
	        
	        // The progress dialog stays up for about 4000 ms and is then dismissed by the thread
	        // below. The file write and the start of Allshare run on the main thread right away
	        // and do not wait for it.
	        progressDialog = ProgressDialog.show(MainActivity.this,"", "Loading...Please Wait");
	    	new Thread() {
	    		public void run() {
	    			try {
	    				sleep(4000);
	    			} catch (Exception e) {
	    				String msgString = e.getMessage();
	    				Log.e("tag", msgString);
	    			}
	    			progressDialog.dismiss();
	    		}

	    	}.start();

	        ContextWrapper cw = new ContextWrapper(getApplicationContext());
	        // path to the app's private imageDir
	        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
	        // Create imageDir
	        File myfilepath =new File(directory,"image_suits"+".jpg");
	        // Each save writes the file again, so it always holds the latest composition.
	            try {

	                // createNewFile returns false when the file already exists; the
	                // FileOutputStream opened next truncates the file either way.
	                myfilepath.createNewFile();
	                FileOutputStream ostream = new FileOutputStream(myfilepath);
	                bitmaps.compress(Bitmap.CompressFormat.PNG, 10, ostream);
					ostream.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }

	    

	   content.invalidate();
			
			Intent i=new Intent(MainActivity.this, Allshare.class);
			startActivity(i);

		}
			break;
			
		
		}
		
	}
	

	void ZoomOut(float zoom){
		zoom=(float) (zoom - 0.01);
	}
	
@Override
public void onBackPressed() {
	super.onBackPressed();
}

	@Override
	protected void onDestroy() {
		// The ads hold this activity (banner context, interstitial listener) until released.
		adViewFB.destroy();
		interstitialAd_fb.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		v.getId();
		// Returning false leaves the touch event unconsumed, so it passes on to the view's other
		// handling.
		return false;
	}

	@Override
	public void onAdClicked(Ad arg0) {
		
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		// show the interstitial as soon as it has loaded
		interstitialAd_fb.show();
	}

	/**
	 * A failed load is ignored, so the screen works without an interstitial.
	 */
	@Override
	public void onError(Ad arg0, AdError arg1) {
		
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
	}
	
	/**
	 * Resolves to this class's simple name at construction.
	 */
	private String TAG=getClass().getSimpleName();
	private PointF start = new PointF();
	private PointF mid = new PointF();
	float oldDist = 1f;
}
