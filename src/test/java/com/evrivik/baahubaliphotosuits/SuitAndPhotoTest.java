/*
 * Robolectric tests of the suit picker and of the photo source screen that follows it: a thumbnail
 * tap loads its suit into a static hidden view, and a gallery or camera result fills
 * Wallpaper.image and starts the editor. Results are fed back with receiveResult as if the gallery
 * or camera had returned; a cancel or a null Intent must start nothing, and back returns home.
 */
package com.evrivik.baahubaliphotosuits;

import static com.evrivik.baahubaliphotosuits.Screens.next;
import static com.evrivik.baahubaliphotosuits.Screens.photoSource;
import static com.evrivik.baahubaliphotosuits.Screens.picker;
import static com.evrivik.baahubaliphotosuits.Screens.tap;
import static com.evrivik.baahubaliphotosuits.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuitAndPhotoTest {

    @Test
    public void tappingAThumbnailPutsItsSuitIntoTheHiddenViewAndOpensThePhotoSource() throws Exception {
        Second picker = picker();
        // The blink animation is set later through the main looper, so the test waits up to 2 s
        // for it before checking that it is the picker's blinkanim.
        waitFor(() -> picker.scroll_text_sec.getAnimation() != null, 2000);
        assertTrue(picker.scroll_text_sec.getAnimation() == picker.blinkanim);
        Intent started = tap(picker, R.id.imageView3);
        assertEquals(Wallpaper.class.getName(), started.getComponent().getClassName());
        assertEquals(View.INVISIBLE, Second.suitImage.getVisibility());
        // getCreatedFromResId tells which drawable resource the hidden view's drawable was made
        // from.
        assertEquals(R.drawable.baahu_suit3, shadowOf(Second.suitImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aPickedGalleryImageFillsTheImageViewAndOpensTheEditor() throws Exception {
        Wallpaper source = photoSource(R.id.imageView3);
        Intent pick = tap(source, R.id.suit_gal_id);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // A real row in Robolectric's media store gives a content Uri that the screen can open and
        // decode.
        Uri photo = Uri.parse(MediaStore.Images.Media.insertImage(source.getContentResolver(),
                Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888), "photo", null));
        shadowOf(source).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertTrue(Wallpaper.image.getDrawable() instanceof BitmapDrawable);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aCancelledPickOnlyStays() {
        Wallpaper source = photoSource(R.id.imageView3);
        Intent pick = tap(source, R.id.suit_gal_id);
        shadowOf(source).receiveResult(pick, Activity.RESULT_CANCELED, new Intent());
        // Both results must be ignored: the first for its result code, the second for its missing
        // data.
        shadowOf(source).receiveResult(pick, Activity.RESULT_OK, null);
        assertNull(next());
        // Nothing started, and the image view is still empty.
        assertNull(Wallpaper.image.getDrawable());
    }

    @Test
    public void aCameraPhotoFillsTheImageViewAndOpensTheEditor() {
        Wallpaper source = photoSource(R.id.imageView7);
        Intent capture = tap(source, R.id.suit_cam_id);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        shadowOf(source).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The very bitmap from the "data" extra is shown, not a copy.
        assertTrue(((BitmapDrawable) Wallpaper.image.getDrawable()).getBitmap() == photo);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void backReturnsHomeOverTheScreensAbove() {
        Wallpaper source = photoSource(R.id.imageView1);
        source.onBackPressed();
        Intent home = next();
        assertEquals(HomePageSuits.class.getName(), home.getComponent().getClassName());
        // Masking keeps only the clear-top bit, whatever other flags are set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(source.isFinishing());
    }
}
