/*
 * Robolectric tests of the home screen and of the exit screen it opens on back: most tap a view
 * through Screens.tap and check the Intent that the tap started, or the dialog or views it shows.
 * home() builds a fully set up HomePageSuits for each test; only the first test drives the
 * lifecycle step by step, to look at the state between create and the later steps.
 */
package com.evrivik.baahubaliphotosuits;

import static com.evrivik.baahubaliphotosuits.Screens.home;
import static com.evrivik.baahubaliphotosuits.Screens.next;
import static com.evrivik.baahubaliphotosuits.Screens.open;
import static com.evrivik.baahubaliphotosuits.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomePageSuitsTest {

    @Test
    public void startShowsBannerLabelsInTheFontAndZoomingTiles() {
        // Only create has run, so the tile animations are checked before start and resume.
        ActivityController<HomePageSuits> start = Robolectric.buildActivity(HomePageSuits.class).create();
        HomePageSuits home = start.get();
        Animation zoom = home.app1_weighlosstips_rfa.getAnimation();
        assertTrue(zoom instanceof ScaleAnimation);
        // One ScaleAnimation instance is shared by all three tiles.
        assertTrue(home.app2_fakecurrency_rfa.getAnimation() == zoom && home.app3_mathtricks_rfa.getAnimation() == zoom);
        // The rest of the lifecycle adds the banner and shows the interstitial, whose stub puts up
        // an "Ad" toast.
        start.start().postCreate(null).resume().visible();
        assertTrue(home.adViewFB.getParent() == home.findViewById(R.id.add_page1));
        assertEquals("Ad", ShadowToast.getTextOfLatestToast());
        assertNotNull(home.face);
        for (TextView label : new TextView[] {home.t1_hf, home.t2_hf, home.t3_hf, home.t4_hf, home.t5_hf}) {
            assertTrue(label.isShown() && label.getText().length() > 0);
            // Each label must use the same Typeface instance that home.face holds.
            assertTrue(label.getTypeface() == home.face);
        }
    }

    @Test
    public void selectOpensTheSuitPicker() {
        assertEquals(Second.class.getName(), tap(home(), R.id.next_pg_id).getComponent().getClassName());
    }

    @Test
    public void instructionsDialogShowsItsLinesAndOkClosesIt() {
        home().findViewById(R.id.instr_suits_id).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        String text = ((TextView) dialog.findViewById(R.id.text_inst_id)).getText().toString();
        // Pieces minus one counts the bullet characters, so four bullets are expected; split drops
        // trailing empty strings, so a bullet at the very end of the text would not be counted.
        assertEquals(4, text.split("\u2022").length - 1);
        assertTrue(text.contains("rotate, drag , zoom in, zoom out"));
        dialog.findViewById(R.id.button_ok_fram).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rateOpensTheStorePageOfTheInstalledPackage() {
        Intent rate = tap(home(), R.id.rate_app_id);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The link carries the app's package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.evrivik.baahubaliphotosuits",
                rate.getDataString());
    }

    @Test
    public void shareOpensAChooserWithTitleAndStoreLink() {
        Intent chooser = tap(home(), R.id.share_app_id);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Baahubali Photo Suits Fun", share.getStringExtra(Intent.EXTRA_TITLE));
        // The text must end with a newline and the store link; what precedes it is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\nhttps://play.google.com/store/apps/details?id=com.evrivik.baahubaliphotosuits"));
    }

    @Test
    public void moreAppsOpensTheMakersStorePage() {
        Intent more = tap(home(), R.id.btn_recom_id);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        // Only the developer-page prefix is fixed; the id after it is not checked.
        assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void tilesOpenTheirAppsStorePages() {
        HomePageSuits home = home();
        // Each tile gives a market: Uri with its app's package id.
        assertEquals("market://details?id=com.evrivik.weightlosstips.guide", tap(home, R.id.layot_s1).getDataString());
        assertEquals("market://details?id=com.evrivik.prank.fakecurrencyscanner", tap(home, R.id.layot_s2).getDataString());
        assertEquals("market://details?id=com.evrivik.mathtricks", tap(home, R.id.layot_s3).getDataString());
    }

    @Test
    public void backOpensRecommendedAppsAndClosesHome() {
        HomePageSuits home = home();
        home.onBackPressed();
        assertEquals(RecommendedAppsActivity.class.getName(), next().getComponent().getClassName());
        // isFinishing is true only once finish() has been called, so this checks that home closes
        // itself.
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitScreenOpensTheRecommendedAppsStorePagesAndBackLeaves() {
        HomePageSuits home = home();
        home.onBackPressed();
        RecommendedAppsActivity exit = open(RecommendedAppsActivity.class, next());
        assertEquals("market://details?id=com.evrivik.weightlosstips.guide", tap(exit, R.id.recom_app1_id).getDataString());
        assertEquals("market://details?id=com.evrivik.prank.fakecurrencyscanner", tap(exit, R.id.recom_app2_id).getDataString());
        // The third tile falls to the switch's default branch in RecommendedAppsActivity, so any
        // other clicked id would open this page too.
        Intent third = tap(exit, R.id.recom_app3_id);
        assertEquals(Intent.ACTION_VIEW, third.getAction());
        assertEquals("market://details?id=com.evrivik.mathtricks", third.getDataString());
        exit.onBackPressed();
        // RecommendedAppsActivity does not override back, so the platform's default finishes it.
        assertTrue(exit.isFinishing());
    }
}
