/*
 * Runs the suit-selection screen. On create it loads the same banner and interstitial pair as the
 * other screens and sets the bundled font on the scrolling label. It starts the blink animation
 * through a short-lived thread and looks up the nine thumbnails and the hidden suitImage. The
 * selected drawable stays in the static suitImage, where MainActivity later reads it back through
 * the view's drawing cache. Both ads are destroyed in onDestroy, and the interstitial shows as
 * soon as it loads.
 */
package com.evrivik.baahubaliphotosuits;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Suit picker. Tapping one of nine thumbnails puts its suit drawable into the hidden static view
 * suitImage and opens Wallpaper.
 */
public class Second extends Activity implements InterstitialAdListener{
	/**
	 * Static, so other classes can reach it by Second.suitImage. It is reassigned on every
	 * onCreate and then points at the view in the newest Second instance's layout.
	 */
	public static ImageView suitImage;

	TextView head_sec,scroll_text_sec;
	AdView adViewFB;
	private InterstitialAd interstitialAd_fb;
	/**
	 * Passed straight to the ad SDK as placement IDs, as in the other screens.
	 */
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	Typeface face;
	Animation blinkanim;
	ImageView m1,m2,m3,m4,m5,m6,m7,m8,m9;
	/**
	 * A single instance is reused by all nine thumbnail listeners to fade the tapped view down to
	 * 0.2 opacity.
	 */
	private AlphaAnimation buttonClickeffect;
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.second);

		
		loadInterstitialAdFB();
		adViewFB = new AdView(this,bannerIDFB,AdSize.BANNER_HEIGHT_50);
		final LinearLayout layout = (LinearLayout) findViewById(R.id.add_page2);
		layout.addView(adViewFB);
		adViewFB.loadAd();
		
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		
		scroll_text_sec=(TextView)findViewById(R.id.scroll_text_id);
		// The same asset font as on the home screen; it is applied only to the scrolling label.
		face = Typeface.createFromAsset( getAssets(), "fonts/DroidSerif-BoldItalic.ttf" );
		
		scroll_text_sec.setTypeface(face);

		blinkanim= AnimationUtils.loadAnimation(this, R.anim.blink);
		// The thread has the main thread start the blink (views belong to it) and then sleeps
		// 500 ms. Nothing waits on it, so onCreate carries on at once.
		Thread blinkThread = new Thread() {
		    public void run() {
		        try {
		        	runOnUiThread(new Runnable() {
		        		public void run() {
		        			scroll_text_sec.startAnimation(blinkanim);
		        		}
		        	});
		            // The sleep comes after the animation has already been posted, so it does not
		            // delay the blink.
		            sleep(500);
		        } 
		        catch (InterruptedException e) { 
		            // An interrupt during the sleep is only printed, and the thread then ends.
		            e.printStackTrace();
		        }
		    }
		};
    blinkThread.start();
    
 		// suitImage is assigned after the blink thread starts; that is fine because the posted
 		// runnable only touches scroll_text_sec.
 		suitImage=(ImageView)findViewById(R.id.galleryimage);
 		m1 = (ImageView) findViewById(R.id.imageView1);
 		m2 = (ImageView) findViewById(R.id.imageView2);
 		m3 = (ImageView) findViewById(R.id.imageView3);
 		m4 = (ImageView) findViewById(R.id.imageView4);
 		m5 = (ImageView) findViewById(R.id.imageView5);
 		m6 = (ImageView) findViewById(R.id.imageView6);
 		m7 = (ImageView) findViewById(R.id.imageView7);
 		m8 = (ImageView) findViewById(R.id.imageView8);
 		m9 = (ImageView) findViewById(R.id.imageView9);

 		// INVISIBLE, unlike GONE, keeps the view in layout with a size, so it still holds and
 		// sizes the chosen drawable while hidden.
 		suitImage.setVisibility(View.INVISIBLE);
 		// FIT_XY stretches whichever suit is set to the view's full bounds.
 		suitImage.setScaleType(ImageView.ScaleType.FIT_XY);
 		
 		// All nine listeners follow the same order: set the suit into suitImage first, then open
 		// Wallpaper, so suitImage already holds the choice when the next screens read it.
 		m1.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 				
 				// Thumbnail m1 maps to baahu_suit1; m2 through m9 map in the same order to
 				// baahu_suit2 through baahu_suit9.
 				suitImage.setImageResource(R.drawable.baahu_suit1);
 			// The application context only names the target class; startActivity is called on this
 			// activity, so Wallpaper opens in this activity's task.
 			Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 				startActivity(in);
 				
 				
 					}
 		});
 		m2.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 					
 					suitImage.setImageResource(R.drawable.baahu_suit2);
 				Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 					startActivity(in);
 					
 				
 					}
 		});

 		m3.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 				
 					suitImage.setImageResource(R.drawable.baahu_suit3);
 				Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 					startActivity(in);
 				
 					}
 		});
 		m4.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 				
 					suitImage.setImageResource(R.drawable.baahu_suit4);
 					Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 					startActivity(in);
 				
 					
 					}
 		});
 		m5.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 				
 					suitImage.setImageResource(R.drawable.baahu_suit5);
 					Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 					startActivity(in);
 					
 			
 					}
 		});
 		m6.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 				
 					suitImage.setImageResource(R.drawable.baahu_suit6);
 					Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 					startActivity(in);
 					
 					}
 		});
 		m7.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 				// A later tap overwrites the earlier choice, so suitImage always holds the last
 				// suit tapped.
 				suitImage.setImageResource(R.drawable.baahu_suit7);
 				Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 				startActivity(in);
 				
 					}
 		});
 		m8.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 					suitImage.setImageResource(R.drawable.baahu_suit8);
 					Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 					startActivity(in);
 					
 					}
 		});
 		m9.setOnClickListener(new View.OnClickListener() {

 			@Override
 			public void onClick(View v) {
 				v.startAnimation(buttonClickeffect);
 				// The last mapping, m9 to baahu_suit9, follows the same set-then-open order as the
 				// other eight.
 				suitImage.setImageResource(R.drawable.baahu_suit9);
 				Intent in = new Intent(getApplicationContext(), Wallpaper.class);
 				startActivity(in);
 				
 					}
 		});
 				
	}
	@Override
	public void onBackPressed() {
	// Back keeps the default behaviour and returns to the previous screen on the stack.
	super.onBackPressed();
}
	@Override
	protected void onDestroy() {
		// The ads hold this activity (banner context, interstitial listener) until released.
		adViewFB.destroy();
		// Both ad fields have to be assigned by onCreate before this runs, or it throws
		// NullPointerException.
		interstitialAd_fb.destroy();
		super.onDestroy();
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
	 * Load errors are ignored, so thumbnail selection works with or without an interstitial.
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
	 * Each call replaces the interstitial field with a new ad that reports back through this
	 * activity's callbacks.
	 */
	private void loadInterstitialAdFB() {
		  interstitialAd_fb = new InterstitialAd(getApplicationContext(),innerstialIDFB);
		  interstitialAd_fb.setAdListener(this);
		  interstitialAd_fb.loadAd();
		}
	
}
