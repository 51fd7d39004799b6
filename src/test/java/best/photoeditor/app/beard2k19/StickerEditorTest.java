/*
 * Robolectric tests that drive the app end to end: they pick a solid-colour photo through
 * MainActivity, open the sticker editor from the intent it starts, and add stickers from the
 * category popups. Results are checked by rendering a view into a bitmap and reading single
 * pixels, where 0 means nothing was drawn. Touches are synthetic MotionEvents, and the editor's
 * sticker callbacks are checked through log messages.
 */
package best.photoeditor.app.beard2k19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StickerEditorTest {

    /**
     * The fake photo's fill colour; any rendered pixel that no sticker covers equals it.
     */
    private static final int PHOTO = 0xFF404040;
    // The centre of an 875x700 sticker view, and half a placeholder's side (64 px at xxhdpi).
    private static final int X = 437, Y = 350, H = 96;

    /**
     * Set by openEditor; a later test pauses and resumes it to leave and return to the editor.
     */
    private ActivityController<sticker_newactivity> editor;

    // Starts the app, picks a solid photo of the given size and opens the screen that follows.
    private sticker_newactivity openEditor(int width, int height) throws Exception {
        // setup() runs the lifecycle through resume, so the pick button's listener from onCreate
        // is in place.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pick_photo).performClick();
        // No chooser opens; the intent is only recorded and then answered by hand.
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(PHOTO);
        // A real file, so its file: URI can be opened through the content resolver, as
        // MainActivity does.
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the recorded intent with RESULT_OK, so MainActivity writes cropimg and starts
        // the editor.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        editor = Robolectric.buildActivity(sticker_newactivity.class, shadowOf(main).getNextStartedActivity()).setup();
        return editor.get();
    }

    private static int pixel(View view, int x, int y) {
        // A new ARGB_8888 bitmap starts fully transparent, so a pixel reads 0 wherever the view
        // drew nothing.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(x, y);
    }

    // Down at the first point, a move to each other one, and up at the last.
    private static void touch(View view, float... xy) {
        // i runs one step past the last pair so that the final pass sends the up. With four values
        // this gives a down at the first pair, a move at the second pair and an up at the second
        // pair.
        for (int i = 0; i <= xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Clamps the up to the last pair. With a single point this gives only a down and an up
            // at that point, which is a tap with no move.
            int at = Math.min(i, xy.length - 2);
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[at], xy[at + 1], 0));
        }
    }

    private static PopupWindow openCategory(Activity activity, int category) {
        activity.findViewById(category).performClick();
        // Runs the posted work so that the popup is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void pick(Activity activity, int category, int position) {
        PopupWindow popup = openCategory(activity, category);
        RecyclerView grid = popup.getContentView().findViewById(R.id.sticker_Rv);
        // Positions are zero-based adapter positions.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertFalse(popup.isShowing());
    }

    // A point inside every placeholder shape: circle, square and lower left triangle.
    private static int colour(Activity activity, int drawable) {
        Bitmap bitmap = ((BitmapDrawable) activity.getDrawable(drawable)).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 4, bitmap.getHeight() * 3 / 4);
    }

    private static boolean logged(String message) {
        // True if any message under tag stickersss matches exactly.
        return ShadowLog.getLogsForTag("stickersss").stream().anyMatch(log -> log.msg.equals(message));
    }

    @Test
    public void pickedPhotoOpensEditorScaledToHeight700() throws Exception {
        // 1500x1200 scaled to height 700 gives width 1500*700/1200 = 875, which is the size X and
        // Y assume.
        sticker_newactivity activity = openEditor(1500, 1200);
        for (View view : new View[]{activity.mImageView, activity.sticker_view_new}) {
            assertEquals(875, view.getWidth());
            assertEquals(700, view.getHeight());
        }
        // No sticker has been added yet, so the centre of the composed image shows the photo.
        assertEquals(PHOTO, pixel(activity.relative_image, X, Y));
        activity.findViewById(R.id.back_txt).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoUpTo1000HighKeepsItsSize() throws Exception {
        View view = openEditor(600, 400).sticker_view_new;
        assertEquals(600, view.getWidth());
        assertEquals(400, view.getHeight());
    }

    @Test
    public void cancelledPickOpensNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.pick_photo).performClick();
        // A cancelled pick comes with null data; MainActivity returns before reading it.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void categoryShowsItsGridAndATapAddsThatSticker() throws Exception {
        sticker_newactivity activity = openEditor(1500, 1200);
        int[] categories = {R.id.beared_layout, R.id.hair_layout, R.id.mustache_layout, R.id.cap_layout, R.id.tatoo_layout, R.id.goggle_layout};
        String[] headers = {"Beards", "Hair", "Mustache", "Caps", "Tatoos", "Goggles"};
        int[] counts = {42, 60, 31, 35, 55, 39};
        for (int i = 0; i < 6; i++) {
            PopupWindow popup = openCategory(activity, categories[i]);
            assertEquals(headers[i], ((TextView) popup.getContentView().findViewById(R.id.txt_title)).getText().toString());
            assertEquals(counts[i], ((RecyclerView) popup.getContentView().findViewById(R.id.sticker_Rv)).getAdapter().getItemCount());
            // Dismissed so that the next openCategory finds the new popup as the latest one.
            popup.dismiss();
        }
        // Cell 5 of Caps is cap6, a circle: cap5 has another shade, and cap7 is a square.
        pick(activity, R.id.cap_layout, 5);
        assertEquals(colour(activity, R.drawable.cap6), pixel(activity.relative_image, X, Y));
        // A point 72 px down and to the left lies 72*1.41, about 102 px, from the centre. That is
        // outside a circle of radius H = 96 but inside its square bounds, so only a circular
        // sticker leaves the photo showing there.
        assertEquals(PHOTO, pixel(activity.relative_image, X - 72, Y + 72));
    }

    @Test
    public void popupBackAddsNothing() throws Exception {
        sticker_newactivity activity = openEditor(1500, 1200);
        PopupWindow popup = openCategory(activity, R.id.hair_layout);
        popup.getContentView().findViewById(R.id.back_txt).performClick();
        assertFalse(popup.isShowing());
        assertEquals(PHOTO, pixel(activity.relative_image, X, Y));
    }

    @Test
    public void dragMovesTheStickerAndASecondPickAddsAnother() throws Exception {
        sticker_newactivity activity = openEditor(1500, 1200);
        View stickers = activity.sticker_view_new;
        int beard = colour(activity, R.drawable.beard1);
        pick(activity, R.id.beared_layout, 0);
        // A 200 px move is past the touch slop, so it drags the sticker instead of counting as a
        // click.
        touch(stickers, X, Y, X - 200, Y);
        // Only the sticker view is rendered, so 0 means the old centre is now empty.
        assertEquals(0, pixel(stickers, X, Y));
        pick(activity, R.id.beared_layout, 0);
        // The second beard1 lands at the centre, while the first stays at X - 200.
        assertEquals(beard, pixel(stickers, X, Y));
        assertEquals(beard, pixel(stickers, X - 200, Y));
        assertTrue(logged("onStickerTouchedDown") && logged("onStickerDragFinished"));
    }

    @Test
    public void handlesFlipZoomAndDelete() throws Exception {
        sticker_newactivity activity = openEditor(1500, 1200);
        View stickers = activity.sticker_view_new;
        int beard = colour(activity, R.drawable.beard2);
        pick(activity, R.id.beared_layout, 1); // beard2, a triangle filling the lower left half
        // Taking the sticker's left top as the origin, this point is (46, 136), below the diagonal
        // and so inside the triangle.
        assertEquals(beard, pixel(stickers, X - 50, Y + 40));
        // A tap on the right top corner's handle mirrors the triangle into the lower right half.
        touch(stickers, X + H, Y - H);
        assertEquals(0, pixel(stickers, X - 50, Y + 40));
        assertEquals(beard, pixel(stickers, X + 50, Y + 40));

        // 144 px out on each axis is beyond the 96 px half side.
        assertEquals(0, pixel(stickers, X + 144, Y + 144));
        // The finger moves from 96*1.41 to 192*1.41 px from the centre, which doubles the scale.
        // The half side becomes 192, so the point at 144 is now covered.
        touch(stickers, X + H, Y + H, X + 2 * H, Y + 2 * H);
        assertEquals(beard, pixel(stickers, X + 144, Y + 144));

        // After the zoom, the left top corner sits 2H from the centre; a tap there deletes the
        // sticker.
        touch(stickers, X - 2 * H, Y - 2 * H);
        assertEquals(0, pixel(stickers, X + 50, Y + 40));
        assertTrue(logged("onStickerFlipped") && logged("onStickerZoomFinished") && logged("onStickerDeleted"));
    }

    @Test
    public void dragKeepsCentreInsideAndLockIgnoresTouches() throws Exception {
        sticker_newactivity activity = openEditor(1500, 1200);
        View stickers = activity.sticker_view_new;
        int beard = colour(activity, R.drawable.beard1);
        pick(activity, R.id.beared_layout, 0);
        // The drag would carry the centre far outside the view. It is held at x = 875, the right
        // edge, so only the left half stays visible.
        touch(stickers, X, Y, X + 2000, Y);
        assertEquals(beard, pixel(stickers, 874, Y));
        // 875 - H - 10 is 106 px left of the held centre, past the 96 px half side.
        assertEquals(0, pixel(stickers, 875 - H - 10, Y));

        // Locked, the delete handle is not drawn, and a drag back changes nothing.
        assertNotEquals(0, pixel(stickers, 875 - H, Y - H));
        activity.sticker_view_new.setLocked(true);
        // (875 - H, Y - H) is the held sticker's left top corner.
        assertEquals(0, pixel(stickers, 875 - H, Y - H));
        touch(stickers, 874, Y, 474, Y);
        assertEquals(beard, pixel(stickers, 874, Y));
    }

    // Picks beard1, taps next and lets the save finish.
    private sticker_newactivity save() throws Exception {
        sticker_newactivity activity = openEditor(1500, 1200);
        pick(activity, R.id.beared_layout, 0);
        // Any AsyncTask background work now runs at once on the calling thread; only its
        // completion waits for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity.findViewById(R.id.txt_next).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling runs the posted completion, which must have dismissed the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        return activity;
    }

    @Test
    public void nextSavesPhotoWithStickerAndOpensFilterScreen() throws Exception {
        sticker_newactivity activity = save();
        int beard = colour(activity, R.drawable.beard1);
        Bitmap saved = BitmapFactory.decodeStream(activity.openFileInput("filterimg"));
        // The saved image keeps the editor's 875 px width, so X and Y still address the sticker's
        // centre.
        assertEquals(875, saved.getWidth());
        assertEquals(beard, saved.getPixel(X, Y));
        assertEquals(PHOTO, saved.getPixel(X - H, Y - H)); // where the border and delete handle were

        Intent next = shadowOf(activity).getNextStartedActivity();
        // The filter screen receives the name of the private file to open, not the image itself.
        assertEquals("filterimg", next.getStringExtra("CapturedFile"));
        View shown = Robolectric.buildActivity(filter_activity.class, next).setup().get().findViewById(R.id.filter_image);
        // The filter screen, built from that intent, shows the saved image with the sticker at its
        // centre.
        assertEquals(beard, pixel(shown, shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void editingWorksAgainAfterReturning() throws Exception {
        sticker_newactivity activity = save();
        editor.pause().resume();
        // A locked view ignores drags, as the lock test shows, so the moved sticker proves that
        // editing is on again after the save.
        touch(activity.sticker_view_new, X, Y, X - 200, Y);
        assertEquals(colour(activity, R.drawable.beard1), pixel(activity.sticker_view_new, X - 200, Y));
    }
}
