/*
 * Robolectric tests of the editor and share screens, each reached by walking the app from home
 * through suit 3 and a camera photo with the Screens helpers. editor() supplies a one-colour 60x80
 * photo so that pixel checks can tell photo from suit, and save() taps Save, runs the main looper
 * until the progress dialog is gone and returns the Intent the save started. Static fields such as
 * MainActivity.bitmaps, Second.suitImage and Wallpaper.image carry state between screens, so the
 * tests read them after the screens are built.
 */
package com.evrivik.baahubaliphotosuits;

import static com.evrivik.baahubaliphotosuits.Screens.next;
import static com.evrivik.baahubaliphotosuits.Screens.open;
import static com.evrivik.baahubaliphotosuits.Screens.photoSource;
import static com.evrivik.baahubaliphotosuits.Screens.tap;
import static com.evrivik.baahubaliphotosuits.Screens.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
@RunWith(RobolectricTestRunner.class)
public class EditorAndShareTest {
    /**
     * Colour the test expects near the bottom middle of suit 3, where the suit is opaque.
     */
    private static final int SUIT3 = Color.rgb(74, 20, 140);
    /**
     * Fill colour of the fake camera photo, so a pixel of this colour in a snapshot comes from the
     * photo.
     */
    private static final int PHOTO = Color.rgb(255, 193, 7);

    /** Home, suit 3, a camera photo of one colour, then the editor. */
    private static MainActivity editor() {
        Wallpaper source = photoSource(R.id.imageView3);
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        // receiveResult hands the capture result to the photo source as if the camera had
        // returned, with the bitmap under the "data" extra; the editor that this starts is read
        // back by next().
        shadowOf(source).receiveResult(tap(source, R.id.suit_cam_id), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        return open(MainActivity.class, next());
    }

    /** Taps Save: the progress dialog is up, and goes by itself (after 4 s) before the next test. */
    private static Intent save(MainActivity editor) throws InterruptedException {
        // tap returns the next started Intent, here the one the save starts.
        Intent started = tap(editor, R.id.saves_suits_id);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // waitFor runs the main looper in 10 ms steps so that what the app's thread posts gets
        // run; it returns quietly on timeout, which is why assertFalse follows, and 6000 ms leaves
        // room over the 4 s dismissal.
        waitFor(() -> !progress.isShowing(), 6000);
        assertFalse(progress.isShowing());
        return started;
    }

    private static Bitmap shown(ImageView view) {
        // Throws ClassCastException, failing the test, if the view shows anything other than a
        // BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Builds one event with a pointer per (x, y) pair in xy, with pointer ids 0, 1, ... in order;
     * an odd trailing value is dropped by the integer division.
     */
    private static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        // Down and event time 0, no meta or button state, precision 1, and device id, edge flags,
        // source and flags all 0.
        return MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** One finger from (10, 10) to (40, 50) over the frame. */
    private static void dragBy30And40(View frame) {
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 50));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 40, 50));
    }

    /**
     * Maps an image-space point through the view's current matrix to view coordinates, showing how
     * far the photo has been moved, scaled or turned.
     */
    private static float[] mapped(ImageView view, float x, float y) {
        float[] point = {x, y};
        view.getImageMatrix().mapPoints(point);
        return point;
    }

    @Test
    public void editorShowsTheChosenSuitStretchedOverThePhoto() {
        MainActivity editor = editor();
        assertEquals(ImageView.ScaleType.FIT_XY, editor.img.getScaleType());
        Bitmap suit = shown(editor.img);
        // FIT_XY stretches the suit over the whole view; its own bitmap is transparent at the top
        // middle so the photo shows through there, and opaque suit colour at the bottom.
        assertEquals(Color.TRANSPARENT, suit.getPixel(suit.getWidth() / 2, 2));
        assertEquals(SUIT3, suit.getPixel(suit.getWidth() / 2, suit.getHeight() - 2));
        Bitmap photo = shown(editor.photoView);
        assertEquals(PHOTO, photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
    }

    @Test
    public void everyScreenAddsAndLoadsItsBannerAndShowsItsInterstitial() {
        MainActivity editor = editor();
        // The static views keep their screens as context, which gives back the picker and photo
        // source instances that editor() walked through.
        Second picker = (Second) Second.suitImage.getContext();
        Wallpaper source = (Wallpaper) Wallpaper.image.getContext();
        for (AdView banner : new AdView[] {picker.adViewFB, source.adViewFB, editor.adViewFB}) {
            assertTrue(banner.getParent() instanceof ViewGroup && banner.getHeight() > 0);
            // The stub AdView sets a background only in loadAd, so a non-null background shows
            // loadAd was called; the height comes from the stub's 50 dp measurement.
            assertTrue(banner.getBackground() != null);
        }
        assertTrue(editor.adViewFB.getParent() == editor.findViewById(R.id.add_page4));
        // editor() opens four screens (home, picker, photo source, editor), and the stub
        // interstitial's show puts up one "Ad" toast for each.
        assertEquals(4, ShadowToast.shownToastCount());
    }

    @Test
    public void thePhotoUnderTheSuitIsDraggedWithOneFingerAndZoomedAndTurnedWithTwo() {
        MainActivity editor = editor();
        View frame = editor.findViewById(R.id.llf);
        dragBy30And40(frame);
        // The finger moved by (30, 40), so image point (0, 0) now maps there.
        assertArrayEquals(new float[] {30, 40}, mapped(editor.photoView, 0, 0), 0.01f);

        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // Second finger down at pointer index 1: start spacing 100, angle 0, midpoint (150, 100).
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 200, 100));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 150, 0, 150, 200));
        // twice as far apart and turned a quarter: scaled by 2 and rotated 90 degrees about (150, 100)
        assertArrayEquals(new float[] {150, 100}, mapped(editor.photoView, 120, 60), 0.01f);
        // (120, 60) after the earlier drag is (150, 100), the pivot, so it stays; (220, 60)
        // becomes (250, 100), 100 right of the pivot, 200 after scaling, then turned 90 degrees
        // clockwise on screen to 200 below it: (150, 300).
        assertArrayEquals(new float[] {150, 300}, mapped(editor.photoView, 220, 60), 0.01f);
    }

    @Test
    public void saveSnapshotsTheFrameWritesTheFileAndOpensTheShareScreen() throws Exception {
        MainActivity editor = editor();
        File saved = new File(editor.getDir("imageDir", Context.MODE_PRIVATE), "image_suits.jpg");
        // Deleted first, so a non-empty file afterwards proves this save wrote it.
        saved.delete();
        assertEquals(Allshare.class.getName(), save(editor).getComponent().getClassName());
        Bitmap frame = MainActivity.bitmaps;
        // The snapshot has the frame's size; the unmoved photo fills the top left and the suit is
        // drawn over it at the bottom.
        assertEquals(editor.findViewById(R.id.llf).getWidth(), frame.getWidth());
        assertEquals(PHOTO, frame.getPixel(2, 2));
        assertEquals(SUIT3, frame.getPixel(frame.getWidth() / 2, frame.getHeight() - 2));
        assertTrue(saved.length() > 0);
    }

    @Test
    public void aSecondSaveWritesTheNewCompositionOverTheFirst() throws Exception {
        MainActivity editor = editor();
        File saved = new File(editor.getDir("imageDir", Context.MODE_PRIVATE), "image_suits.jpg");
        save(editor);
        // Moves the photo's top-left to (30, 40), so (2, 2) leaves the photo and (42, 52) falls
        // inside its 60x80 area.
        dragBy30And40(editor.findViewById(R.id.llf));
        save(editor);
        Bitmap written = BitmapFactory.decodeFile(saved.getPath());
        assertTrue(written.getPixel(2, 2) != PHOTO);
        // The file must hold the second snapshot, not the first.
        assertEquals(MainActivity.bitmaps.getPixel(2, 2), written.getPixel(2, 2));
        assertEquals(PHOTO, written.getPixel(42, 52));
    }

    @Test
    public void shareScreenShowsTheSavedPictureAndSharesItAsAnImage() throws Exception {
        Allshare screen = open(Allshare.class, save(editor()));
        // The very Bitmap object the save left, not a copy.
        assertTrue(shown(screen.saved_image) == MainActivity.bitmaps);
        Intent chooser = tap(screen, R.id.share_image_id);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream is the media store's content Uri returned by insertImage, not a file path.
        assertEquals("content", stream.getScheme());
    }
}
