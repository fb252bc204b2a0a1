/*
 * Drives the launcher screen through its real views in Robolectric, with real drawing, so
 * assertions can read pixels. The static helpers are shared with StartApp: start() launches the
 * app, touch() and tap() send made-up pointer events through the window, and item(), addSticker()
 * and addText() click through the lists and the text dialog. Helpers that send input idle the main
 * looper afterwards, so the next assertion sees posted work done. Pixel checks use has() with a
 * small per-channel tolerance, or extent() and getPixel() with exact colours.
 */
package com.Garnorio.tushar.photo_editer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.Garnorio.tushar.photo_editer.drawing.poster;
import com.Garnorio.tushar.photo_editer.util.CommenUtil;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * NATIVE graphics makes Canvas drawing fill real pixels, which every has(), extent() and
 * getPixel() check relies on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class create_posterTest {

    static final int PHOTO = 0xFF2E86DE; // the colour of the placeholder photo R.drawable.img

    /** Starts the activity that the manifest names as the launcher, as a user starts the app. */
    static Activity start() throws Exception {
        // The application context gives the package name, so the query matches only this app's
        // activities.
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // Takes the first match; with no launcher activity in the manifest, get(0) throws
        // IndexOutOfBoundsException.
        String name = context.getPackageManager().queryIntentActivities(launcher, 0).get(0).activityInfo.name;
        launcher.setClassName(context, name);
        // setup() runs create, start, post-create and resume, and makes the window visible, so the
        // views are attached before the tests look them up.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Runs what start-up posted to the main looper, so callers see a settled screen.
        idle();
        return activity;
    }

    static void idle() {
        // Runs the messages already due on the main looper without moving the clock; delayed
        // messages stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Bitmap draw(View view) {
        // The bitmap takes the view's current size, so the view must be laid out; a zero width or
        // height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * True if any non-transparent pixel is within 7 of the colour on each of red, green and blue;
     * the colour's own alpha is ignored. Example: PHOTO has red 46, green 134, blue 222, so a
     * pixel of 50, 130, 220 matches (differences 4, 4, 2), while 54, 134, 222 does not (8).
     */
    static boolean has(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                if (Color.alpha(p) > 0 && Math.abs(Color.red(p) - Color.red(color)) < 8
                        && Math.abs(Color.green(p) - Color.green(color)) < 8 && Math.abs(Color.blue(p) - Color.blue(color)) < 8) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Width and height of the area that holds the given colour. */
    static int[] extent(Bitmap bitmap, int color) {
        // The bounds start out of range so the first match sets them, and matching is by exact
        // ARGB value, with no tolerance.
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = -1, maxY = -1;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(x, y) == color) {
                    minX = Math.min(minX, x);
                    maxX = Math.max(maxX, x);
                    minY = Math.min(minY, y);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        // Example: matches in columns 10 to 59 give a width of 59 - 10 + 1 = 50. With no match at
        // all, the result is -1 - Integer.MAX_VALUE + 1, a large negative size.
        return new int[]{maxX - minX + 1, maxY - minY + 1};
    }

    /** Sends a touch through the activity's window; points are x, y pairs relative to the view. */
    static void touch(Activity activity, View view, int action, float... points) {
        // The event enters at the activity's window, so each view-relative pair is shifted by the
        // view's place in the window.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A trailing odd value is dropped by the integer division.
        int count = points.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow pair order, so a finger keeps its id across calls as long as
            // callers keep its pair in the same place.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = at[0] + points[2 * i];
            coords[i].y = at[1] + points[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // The down time equals the event time for every event. The trailing arguments are meta
        // state, button state, x and y precision (1 each), device id, edge flags, source and
        // flags.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
        // Lets the work the event posted run before the caller checks anything.
        idle();
    }

    static void tap(Activity activity, View view, float x, float y) {
        touch(activity, view, MotionEvent.ACTION_DOWN, x, y);
        touch(activity, view, MotionEvent.ACTION_UP, x, y);
        // Moving the clock one second forward runs messages the tap posted with a delay, so what
        // the tap sets off has happened by the time tap() returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static View item(View parent, int list, int position) {
        // Runs pending adapter updates and layout first. Otherwise
        // findViewHolderForAdapterPosition can return null for a row not yet laid out, and reading
        // its itemView throws a NullPointerException.
        idle();
        RecyclerView recyclerView = parent.findViewById(list);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static AlertDialog dialog() {
        // The dialog Robolectric recorded as shown most recently; tests call this again after a
        // new dialog opens, to get that one.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    static void addSticker(Activity activity, int position) {
        // Opens the sticker panel; the list sits inside lil_stiker, which this click is expected
        // to show.
        activity.findViewById(R.id.lil_sticer).performClick();
        item(activity.findViewById(R.id.lil_stiker), R.id.rv_list_stiker, position).performClick();
        idle();
    }

    static void addText(Activity activity, String text, int color) {
        activity.findViewById(R.id.lil_text).performClick();
        idle();
        // The dialog's root is reached through its OK button, so item() searches the dialog's
        // lists, not the activity's.
        View view = dialog().findViewById(R.id.btn_ok).getRootView();
        // The color argument is a position in the colour list, not a colour value; the font is
        // always the list's second entry.
        item(view, R.id.rv_list_item, color).performClick();
        item(view, R.id.rv_list_font, 1).performClick();
        ((EditText) view.findViewById(R.id.editTextInformationName)).setText(text);
        view.findViewById(R.id.btn_ok).performClick();
        idle();
    }

    static void offline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, FbAd.isInternetOn() returns false, so the actions that check the
        // network take the alert path.
        shadowOf(connectivityManager).setActiveNetworkInfo(null);
    }

    @Test
    public void startShowsThePlaceholderPhotoAndTheBanner() throws Exception {
        Activity activity = start();
        // The manifest's launcher, as found by start(), must be the poster editor.
        assertTrue(activity instanceof create_poster);
        assertTrue(has(draw(activity.findViewById(R.id.sod_shape)), PHOTO));
        assertTrue(((android.view.ViewGroup) activity.findViewById(R.id.Banner_ads)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void aPickedGalleryImageReplacesThePhotoScaledToTheScreen() throws Exception {
        Activity activity = start();
        poster sod_shape = activity.findViewById(R.id.sod_shape);
        // Kept so it can be compared by identity: results that bring no image must leave this very
        // object in place.
        Bitmap placeholder = sod_shape.getGallary();

        activity.findViewById(R.id.lil_gallary).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(6, chooser.requestCode);
        assertEquals("image/*", chooser.intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType());
        // Both a cancelled result and an OK result with no data must leave the photo unchanged.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_CANCELED, null);
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null);
        assertSame(placeholder, sod_shape.getGallary());

        // Robolectric's MediaStore gives a blank 100 px square for any picked image.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        assertFalse(placeholder == sod_shape.getGallary());
        // The new image is scaled to the display width and must stay square.
        assertEquals(activity.getWindowManager().getDefaultDisplay().getWidth(), sod_shape.getGallary().getWidth());
        assertEquals(sod_shape.getGallary().getWidth(), sod_shape.getGallary().getHeight());
        // No pixel of the placeholder's colour may remain anywhere in the view.
        assertFalse(has(draw(sod_shape), PHOTO));
    }

    @Test
    public void oneFingerDragsTwoFingersZoomWithinTheLimitsAndTurn() throws Exception {
        Activity activity = start();
        View sod_shape = activity.findViewById(R.id.sod_shape);
        // (15, 20) lies on the photo before any drag, which gives a reference point.
        assertEquals(PHOTO, draw(sod_shape).getPixel(15, 20));
        // A sticker in the middle takes no touch away from it.
        addSticker(activity, 0);
        activity.findViewById(R.id.btn_lilstiker_close).performClick();

        touch(activity, sod_shape, MotionEvent.ACTION_DOWN, 100, 100);
        // A one-finger move of (30, 40) must shift the photo: (15, 20) is left uncovered, while
        // (35, 250) still shows the photo.
        touch(activity, sod_shape, MotionEvent.ACTION_MOVE, 130, 140);
        touch(activity, sod_shape, MotionEvent.ACTION_UP, 130, 140);
        Bitmap dragged = draw(sod_shape);
        assertFalse(PHOTO == dragged.getPixel(15, 20));
        assertEquals(PHOTO, dragged.getPixel(35, 250));
        Bitmap photo = ((poster) sod_shape).getGallary();
        int[] full = {photo.getWidth(), photo.getHeight()};

        // Spans 200, 2 (scale 0.01, kept at 0.1), 200 (10, kept at 5), 20 (0.5).
        touch(activity, sod_shape, MotionEvent.ACTION_DOWN, 60, 100);
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action adds a second finger
        // 200 px to the right of the first.
        touch(activity, sod_shape, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 100, 260, 100);
        touch(activity, sod_shape, MotionEvent.ACTION_MOVE, 159, 100, 161, 100);
        touch(activity, sod_shape, MotionEvent.ACTION_MOVE, 60, 100, 260, 100);
        // Scale trace: 0.1 × 200 / 2 = 10, held at 5, then 5 × 20 / 200 = 0.5, so the drawn photo
        // is half the bitmap's width and height, within 3 px.
        touch(activity, sod_shape, MotionEvent.ACTION_MOVE, 150, 100, 170, 100);
        int[] half = extent(draw(sod_shape), PHOTO);
        assertEquals(full[0] / 2f, half[0], 3);
        assertEquals(full[1] / 2f, half[1], 3);

        // The fingers turn from horizontal to vertical with the span kept at 20. That is a 90°
        // turn at the same scale, so the drawn width and height swap.
        touch(activity, sod_shape, MotionEvent.ACTION_MOVE, 160, 90, 160, 110);
        int[] turned = extent(draw(sod_shape), PHOTO);
        assertEquals(half[1], turned[0], 3);
        assertEquals(half[0], turned[1], 3);
    }

    @Test
    public void aTappedFrameIsLoadedOverThePhotoAndTheListCloses() throws Exception {
        Activity activity = start();
        // The frame list must be visible before a row can be tapped.
        activity.findViewById(R.id.lil_frames).performClick();
        View rl_frame_list = activity.findViewById(R.id.rl_frame_list);
        assertEquals(View.VISIBLE, rl_frame_list.getVisibility());

        // Position 2 is the third frame, which is compared with R.drawable.frame3 below.
        item(rl_frame_list, R.id.rv_list_item, 2).performClick();
        ImageView iv_main_frames = activity.findViewById(R.id.iv_main_frames);
        // The frame can arrive after the click returns, so the loop sleeps and idles the main
        // looper up to 200 times, 10 s in all, until the image view has a drawable.
        for (int i = 0; i < 200 && iv_main_frames.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(View.GONE, rl_frame_list.getVisibility());
        Bitmap frame3 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.frame3);
        Bitmap shown = ((BitmapDrawable) iv_main_frames.getDrawable()).getBitmap();
        // The corner pixel must match the frame, and the centre must be fully transparent, so the
        // photo shows through the frame.
        assertEquals(frame3.getPixel(2, 2), shown.getPixel(2, 2));
        assertEquals(0, Color.alpha(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void offlineAFrameTapAndSaveStopAtTheAlert() throws Exception {
        Activity activity = start();
        // Going offline only after start leaves the launch as usual and affects only the later
        // taps.
        offline();
        ImageView iv_main_frames = activity.findViewById(R.id.iv_main_frames);
        Drawable before = iv_main_frames.getDrawable();
        activity.findViewById(R.id.lil_frames).performClick();
        item(activity.findViewById(R.id.rl_frame_list), R.id.rv_list_item, 0).performClick();
        assertTrue(dialog().isShowing());
        dialog().dismiss();
        idle();
        // assertSame proves the frame tap changed nothing behind the alert.
        assertSame(before, iv_main_frames.getDrawable());

        activity.findViewById(R.id.btn_save).performClick();
        assertTrue(dialog().isShowing());
        // No activity is started: save stops at the alert and does not open filter_activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void stickersAreAddedDeletedByTheirIconAndThePanelCloses() throws Exception {
        Activity activity = start();
        addSticker(activity, 0);
        addSticker(activity, 1);
        View sticker_view = activity.findViewById(R.id.sticker_view);
        Bitmap first = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a1);
        Bitmap second = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a2);
        // Both stickers are expected at the view's centre, with the newest drawn on top.
        int cx = sticker_view.getWidth() / 2, cy = sticker_view.getHeight() / 2;
        Bitmap two = draw(sticker_view);
        assertEquals(second.getPixel(32, 32), two.getPixel(cx, cy));
        // cx + 40 is past the second sticker's half width of 32, so the first sticker shows there.
        assertEquals(first.getPixel(48, 48), two.getPixel(cx + 40, cy));

        // The delete icon sits on the current (second, 64 px) sticker's left top corner.
        tap(activity, sticker_view, cx - 32, cy - 32);
        // Once the top sticker is deleted, the first one shows at the centre.
        assertEquals(first.getPixel(48, 48), draw(sticker_view).getPixel(cx, cy));

        activity.findViewById(R.id.btn_lilstiker_close).performClick();
        // The close button must hide the panel fully (GONE, not INVISIBLE).
        assertEquals(View.GONE, activity.findViewById(R.id.lil_stiker).getVisibility());
    }

    @Test
    public void aTextStickerIsAddedInItsColourAndAClearedTextAddsNothing() throws Exception {
        Activity activity = start();
        View text_ticker_view = activity.findViewById(R.id.text_ticker_view);
        activity.findViewById(R.id.lil_text).performClick();
        idle();
        AlertDialog dialog = dialog();
        ((EditText) dialog.findViewById(R.id.editTextInformationName)).setText("");
        dialog.findViewById(R.id.btn_ok).performClick();
        assertTrue(dialog.isShowing());
        assertFalse(has(draw(text_ticker_view), Color.BLUE));
        dialog.dismiss();

        // Position 3 of the colour list is the blue that the check below looks for.
        addText(activity, "Hello", 3);
        assertTrue(has(draw(text_ticker_view), Color.BLUE));
    }

    @Test
    public void aTappedTextStickerIsEditedInTheDialog() throws Exception {
        Activity activity = start();
        View text_ticker_view = activity.findViewById(R.id.text_ticker_view);
        addText(activity, "Hello", 0);
        // A text typed in the Text tab's dialog and not added must not reach the tapped sticker.
        activity.findViewById(R.id.lil_text).performClick();
        ((EditText) dialog().findViewById(R.id.editTextInformationName)).setText("Other");
        // Dismissing drops the typed text, so the tap below must still find Hello.
        dialog().dismiss();

        // The point is the middle of the view near its top, where the text sticker is expected to
        // sit.
        float x = text_ticker_view.getWidth() / 2f, y = 30;
        tap(activity, text_ticker_view, x, y);
        EditText editText = dialog().findViewById(R.id.editTextInformationName);
        assertEquals("Hello", editText.getText().toString());
        // Pressing OK with the text unchanged must keep it, as the second tap checks.
        dialog().findViewById(R.id.btn_ok).performClick();
        tap(activity, text_ticker_view, x, y);
        editText = dialog().findViewById(R.id.editTextInformationName);
        assertEquals("Hello", editText.getText().toString());

        editText.setText("World");
        // Changing the text and pressing OK updates the same sticker, which the third tap reads
        // back.
        dialog().findViewById(R.id.btn_ok).performClick();
        tap(activity, text_ticker_view, x, y);
        assertEquals("World", ((EditText) dialog().findViewById(R.id.editTextInformationName)).getText().toString());
    }

    @Test
    public void saveComposesThePosterAndOpensFilterActivity() throws Exception {
        Activity activity = start();
        addSticker(activity, 0);
        // The checks follow the click at once: with no interstitial loaded,
        // FbAd.displayInterstitial() calls back right away, so composing the poster and starting
        // filter_activity both happen inside the click.
        activity.findViewById(R.id.btn_save).performClick();
        View rl_amtem = activity.findViewById(R.id.rl_amtem);
        // The poster is composed at exactly the size of rl_amtem.
        assertEquals(rl_amtem.getWidth(), CommenUtil.edited.getWidth());
        assertEquals(rl_amtem.getHeight(), CommenUtil.edited.getHeight());
        assertTrue(has(CommenUtil.edited, PHOTO));
        Bitmap a1 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a1);
        // Both the photo and the added sticker must be in the composed bitmap.
        assertTrue(has(CommenUtil.edited, a1.getPixel(48, 48)));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(filter_activity.class.getName(), started.getComponent().getClassName());
        // filter_activity is built from the intent that save started, as the system would build
        // it.
        Activity filter = Robolectric.buildActivity(filter_activity.class, started).setup().get();
        ImageView shown = (ImageView) ((android.view.ViewGroup) filter.findViewById(android.R.id.content)).getChildAt(0);
        // It shows the shared CommenUtil.edited bitmap itself, the very same object.
        assertSame(CommenUtil.edited, ((BitmapDrawable) shown.getDrawable()).getBitmap());
    }

    @Test
    public void backClosesAnOpenFrameListFirstThenFinishes() throws Exception {
        Activity activity = start();
        activity.findViewById(R.id.lil_frames).performClick();
        // The first back press closes the open frame list and keeps the activity.
        activity.findViewById(R.id.btn_back).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_frame_list).getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btn_back).performClick();
        // With nothing open, back finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
