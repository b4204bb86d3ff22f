/*
 * Runs the app's home screen: it loads a banner and an interstitial ad, applies a bundled font to
 * five labels, and wires each button to its own action. The select button opens Second, where the
 * suit is picked. Other buttons show an instructions dialog, open this app's store page, open a
 * share chooser, open the developer's store page, or open one of three other store listings. Once
 * the interstitial finishes loading it is shown, and onDestroy releases both ads. Pressing back
 * opens RecommendedAppsActivity instead of going straight back.
 */
package com.evrivik.baahubaliphotosuits;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class HomePageSuits extends Activity implements InterstitialAdListener {
	AdView adViewFB;
	private InterstitialAd interstitialAd_fb;
	/**
	 * Passed unchanged to AdView and InterstitialAd as placement IDs; Second and MainActivity each
	 * declare their own copy of both constants.
	 */
	public static final String bannerIDFB = "YOUR_FB_BANNER_PLACEMENT_ID";
	public static final String innerstialIDFB = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";
	RelativeLayout select,inst_suit,rate_suitapp,share_suitapp,recomm_apps;
	LinearLayout app1_weighlosstips_rfa,app2_fakecurrency_rfa,app3_mathtricks_rfa;
	TextView head_main_s,t1_hf,t2_hf,t3_hf,t4_hf,t5_hf;
	/**
	 * One instance is shared by every button listener below and fades the tapped view from full
	 * opacity down to 0.2.
	 */
	private AlphaAnimation buttonClickeffect;
	Typeface face;
	
	/**
	 * Creates a fresh interstitial on each call and registers this activity as its listener, so
	 * the SDK's load result reaches onAdLoaded, which shows the ad. It must run before onDestroy,
	 * which calls destroy on the field.
	 */
	private void loadInterstitialAdFB() {
		  interstitialAd_fb = new InterstitialAd(getApplicationContext(),innerstialIDFB);
		  interstitialAd_fb.setAdListener(this);
		  interstitialAd_fb.loadAd();
		}
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page_suits);

		
		loadInterstitialAdFB();
		// The banner is 50 dp tall and is added to the add_page1 container before loadAd, so it
		// renders there once an ad arrives.
		adViewFB = new AdView(this,bannerIDFB,AdSize.BANNER_HEIGHT_50);
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.add_page1);
		layout.addView(adViewFB);
		adViewFB.loadAd();
		
		
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		
		select=(RelativeLayout)findViewById(R.id.next_pg_id);
		inst_suit=(RelativeLayout)findViewById(R.id.instr_suits_id);
		rate_suitapp=(RelativeLayout)findViewById(R.id.rate_app_id);
		share_suitapp=(RelativeLayout)findViewById(R.id.share_app_id);
		recomm_apps=(RelativeLayout)findViewById(R.id.btn_recom_id);
		
		app1_weighlosstips_rfa=(LinearLayout) findViewById(R.id.layot_s1);
		app2_fakecurrency_rfa=(LinearLayout) findViewById(R.id.layot_s2);
		app3_mathtricks_rfa=(LinearLayout) findViewById(R.id.layot_s3);
		
		// One Animation object is attached to all three promo layouts, so they share its timing.
		Animation zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		app1_weighlosstips_rfa.setAnimation(zoomin);
		app2_fakecurrency_rfa.setAnimation(zoomin);
		app3_mathtricks_rfa.setAnimation(zoomin);
		
		t1_hf=(TextView)findViewById(R.id.text_s_id_1);
		t2_hf=(TextView)findViewById(R.id.text_s_id_2);
		t3_hf=(TextView)findViewById(R.id.text_s_id_3);
		t4_hf=(TextView)findViewById(R.id.text_s_id_4);
		t5_hf=(TextView)findViewById(R.id.text_s_id_5);
		
		face = Typeface.createFromAsset( getAssets(), "fonts/DroidSerif-BoldItalic.ttf" );
		
		t1_hf.setTypeface(face);
		t2_hf.setTypeface(face);
		t3_hf.setTypeface(face);
		t4_hf.setTypeface(face);
		t5_hf.setTypeface(face);
		
		select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				Intent in =new Intent(getApplicationContext(), Second.class);
				startActivity(in);
				
			}
		});
		
		inst_suit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				// The dialog is built on HomePageSuits.this, not the application context, because
				// a Dialog needs an activity window to attach to.
				final Dialog dialog = new Dialog(HomePageSuits.this);
				// requestWindowFeature has to come before setContentView; called afterwards,
				// Android throws an AndroidRuntimeException.
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setContentView(R.layout.custom_pg_suits);
				TextView text_inst =(TextView) dialog.findViewById(R.id.text_inst_id);
				LinearLayout ok_inst = (LinearLayout) dialog
				.findViewById(R.id.button_ok_fram);
				text_inst.setText("\n\n\u2022 Select Image from Gallery or Camera"+
								"\n\n\u2022 You can rotate, drag , zoom in, zoom out image to " +
								"fit in suit perfectly. "+
								"\n\n\u2022 Add Effects and text to the Image."+
								"\n\n\u2022 You can share the image with your Family and Friends.");
				dialog.dismiss();
				
				
				// The OK layout's listener can close the dialog because the dialog variable is
				// final and captured by the inner class.
				ok_inst.setOnClickListener(new View.OnClickListener() {
			
					@Override
					public void onClick(View arg0) { 
						dialog.dismiss();
						
				}
		});
		dialog.show();

			}
		});
		
		rate_suitapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				// The store URL is built from getPackageName(), so it follows whatever package ID
				// the app is installed under.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName()));
                startActivity(intent);
				
			}
		});
		
share_suitapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				Intent share = new Intent(Intent.ACTION_SEND);
				// A wildcard text type lets any text-accepting app appear, and createChooser makes
				// the picker show on every share.
				share.setType("text/*");
				share.putExtra(Intent.EXTRA_TITLE,"Baahubali Photo Suits Fun");
		        // Unlike the rate button, this link writes the package ID as a literal instead of
		        // reading getPackageName().
		        share.putExtra(Intent.EXTRA_TEXT, "Baahubali Photo Suits Fun"+"\n"+"https://play.google.com/store/apps/details?id=com.evrivik.baahubaliphotosuits");

		        startActivity(Intent.createChooser(share, "share"));
			}
		});
recomm_apps.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		v.startAnimation(buttonClickeffect);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
	    startActivity(intent);
		
	}
});

		
		app1_weighlosstips_rfa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.weightlosstips.guide"));
				startActivity(intent);
				
			}
		});
		
		app2_fakecurrency_rfa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.prank.fakecurrencyscanner"));
				startActivity(intent);
				
			}
		});
		
		app3_mathtricks_rfa.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evrivik.mathtricks"));
				startActivity(intent);
				
			}
		});
		
	}
	@Override
	public void onBackPressed() {
		// Back opens RecommendedAppsActivity, and finish() removes this screen from the stack, so
		// leaving that screen does not return here. super.onBackPressed then runs on an activity
		// that is already finishing.
		Intent in=new Intent(getApplicationContext(), RecommendedAppsActivity.class);
		startActivity(in);
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// The ads hold this activity (banner context, interstitial listener) until released.
		adViewFB.destroy();
		// onDestroy needs onCreate to have assigned both ad fields; if either is still null, this
		// throws NullPointerException.
		interstitialAd_fb.destroy();
		super.onDestroy();
	}

	/**
	 * The other listener callbacks are required by InterstitialAdListener and do nothing here.
	 */
	@Override
	public void onAdClicked(Ad arg0) {
		
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		// show the interstitial as soon as it has loaded
		interstitialAd_fb.show();
	}

	/**
	 * On a load error nothing runs, so no interstitial appears and the screen works without one.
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
	
}
