/*
 * An Android screen that offers two ways to get a photo, the gallery or the camera, while showing
 * a Facebook banner and an interstitial that shows itself as soon as it loads. Taps on the two
 * layouts start the picker or the camera for a result. onActivityResult puts the returned image
 * into the static ImageView and then opens MainActivity. Back returns to HomePageSuits, and
 * onDestroy releases both ads.
 */
package com.evrivik.baahubaliphotosuits;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

public class Wallpaper extends Activity implements View.OnClickListener,InterstitialAdListener {

    private InterstitialAd interstitialAd_fb;

    AdView adViewFB;
    public static final String bannerIDFB="YOUR_FB_BANNER_PLACEMENT_ID";
    public static final String innerstialIDFB="YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    LinearLayout gallery_suit, camera_suit;
    Bitmap bmp;
    /**
     * Static, so whatever bitmap or URI is set here stays reachable through the class after this
     * screen hands off to MainActivity.
     */
    public static ImageView image;
    TextView select_text, gall_text, cam_text;
    Typeface face;
    /**
     * Tells the camera result apart from the gallery pick, which uses request code 1 in onClick
     * and onActivityResult.
     */
    private static final int CAMERA_REQUEST = 1888;
    private AlphaAnimation buttonClickEffect;
    AdRequest adRequest;

    ////////////////////////////////////////////////////////////////////======facebook code
    private void loadInterstitialAdFB() {
        // This activity is the listener, so onAdLoaded shows the ad once loading finishes. Loading
        // starts only from onCreate, so the ad is requested once per creation.
        interstitialAd_fb = new InterstitialAd(getApplicationContext(),innerstialIDFB );
        // Set listeners for the Interstitial Ad
        interstitialAd_fb.setAdListener(this);

        // Load ads into Interstitial Ads
        interstitialAd_fb.loadAd();
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.middleactivity);

        /////////facebook///////////////
        loadInterstitialAdFB();
        // The banner is added to the add_page3 container and loads on its own; onDestroy must
        // release it.
        adViewFB = new AdView(this, bannerIDFB ,AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer1 = (LinearLayout) findViewById(R.id.add_page3);
        adContainer1.addView(adViewFB);
        adViewFB.loadAd();

        // Fades from full opacity to 0.2. onClick plays it on whichever view was tapped.
        buttonClickEffect = new AlphaAnimation(1F, 0.2F);

        select_text = (TextView) findViewById(R.id.headd_select_text_camgal_id);
        gall_text = (TextView) findViewById(R.id.text_gall_id);
        cam_text = (TextView) findViewById(R.id.text_cam_id);

        face = Typeface.createFromAsset(getAssets(), "fonts/DroidSerif-BoldItalic.ttf");
        select_text.setTypeface(face);
        gall_text.setTypeface(face);
        cam_text.setTypeface(face);

        gallery_suit = (LinearLayout) findViewById(R.id.suit_gal_id);
        camera_suit = (LinearLayout) findViewById(R.id.suit_cam_id);
        image = (ImageView) findViewById(R.id.image);
        // The image stays hidden on this screen; onActivityResult fills it before MainActivity
        // opens.
        image.setVisibility(View.INVISIBLE);
        camera_suit.setOnClickListener(this);
        gallery_suit.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // The fade runs before the switch, so it also plays for ids that fall through to default.
        v.startAnimation(buttonClickEffect);
        switch (v.getId()) {
            case  R.id.suit_gal_id:
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, 1);
                break;

            case R.id.suit_cam_id:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(cameraIntent, CAMERA_REQUEST);
                break;
            default:
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
        super.onActivityResult(requestCode, resultcode, intent);
        if (requestCode == CAMERA_REQUEST && resultcode == RESULT_OK) {

            // With no output URI in the intent, the camera returns only a small thumbnail in the
            // "data" extra.
            bmp = (Bitmap) intent.getExtras().get("data");
            image.setImageBitmap(bmp);
            Intent i = new Intent(Wallpaper.this, MainActivity.class);
            startActivity(i);

        }
        // The gallery branch checks for a null intent because a cancelled pick can return no data.
        if (requestCode == 1) {

            if (intent != null && resultcode == RESULT_OK) {
                // Get the Image from data
                Uri selectedImage = intent.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                if (cursor != null) {
                    // Providers without a file path column yield -1 here
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                // The ImageView loads straight from the content URI rather than from the queried
                // file path.
                image.setImageURI(selectedImage);

                Intent i = new Intent(Wallpaper.this,MainActivity.class);
                startActivity(i);
            } else {
                // When no image is picked
                Log.d("Status:", "Photopicker canceled");
            }
        }
    }

    public void onBackPressed() {
        //Intent Must be Your Main Page Activity Class.
        Intent openPage = new Intent(getApplicationContext(),HomePageSuits.class);
        // CLEAR_TOP removes any activities above an existing HomePageSuits in the task, so the
        // user lands back on it.
        openPage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(openPage);
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The ads hold this activity (banner context, interstitial listener) until released.
        adViewFB.destroy();
        interstitialAd_fb.destroy();
        super.onDestroy();
    }




    ///////////////////////////////////facbook=------------------====
    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

    /**
     * Load failures are ignored and nothing is retried, so no interstitial appears for this
     * creation.
     */
    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the interstitial the moment it loads, over whatever this screen is doing then.
        interstitialAd_fb.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
