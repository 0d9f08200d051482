/*
 * Drives the photo flow through Robolectric, from the home screen's buttons to the chooser, the
 * cropper and MadeIconActivity, MadeWallpaperActivity or IconDetailActivity, using the screen
 * helpers inherited from AppCase. Each helper takes the screen that `next` yields for the one
 * before it, acts on it and returns it, so steps chain as `crop(chooser)` or `confirm(tailor)`.
 * Album loading and cropping finish later on the looper, so every wait goes through `idleUntil`.
 * Tests that start a screen directly first set that screen's static fields themselves; those
 * fields also carry state from one screen to the next within a test.
 */
package flc.ast;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.IconDetailActivity;
import flc.ast.activity.MadeIconActivity;
import flc.ast.activity.MadeWallpaperActivity;
import flc.ast.activity.ShootIconActivity;
import flc.ast.activity.TailorPictureActivity;

import hogh.dowp.haqh.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PhotoFlowTest extends AppCase {

    /**
     * Starts the home screen with the package's launcher intent, the same intent a device launcher
     * sends.
     */
    private HomeActivity home() {
        return start(HomeActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the chooser the screen asked for, waits for the album and taps its first photo. */
    private ChoosePhotoActivity choose(Activity from) {
        return pick(next(from, ChoosePhotoActivity.class));
    }

    /**
     * The grid fills only after the album loads, and position 0 has no view holder until its row
     * is bound, so the tap waits for it; the chooser is returned for chaining.
     */
    private ChoosePhotoActivity pick(ChoosePhotoActivity chooser) {
        RecyclerView grid = chooser.findViewById(R.id.rvPhoto);
        idleUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        click(grid.findViewHolderForAdapterPosition(0).itemView);
        return chooser;
    }

    /** Opens the cropper the screen asked for, confirms the crop and waits for its answer. */
    private TailorPictureActivity crop(Activity from) {
        return confirm(next(from, TailorPictureActivity.class));
    }

    /**
     * Depending on the mode, confirming either finishes the cropper with a result or starts the
     * next screen, so the wait ends on whichever comes first.
     */
    private TailorPictureActivity confirm(TailorPictureActivity tailor) {
        click(tailor.findViewById(R.id.tvTailorPictureConfirm));
        idleUntil(() -> tailor.isFinishing() || shadowOf(tailor).peekNextStartedActivity() != null);
        return tailor;
    }

    // The square frame first holds the middle of the 300 x 200 photo (x 50 to 250); a drag to the
    // left as far as it goes moves it to the right end (x 100 to 300).
    @Test
    public void headButtonCropsChosenPhotoIntoMadeIcon() throws Exception {
        int[] stripes = new int[300 * 200];
        for (int i = 0; i < stripes.length; i++) {
            // Column i % 300 picks the stripe: columns 0 to 59 are red, 60 to 239 green and 240 to
            // 299 blue; for example i = 350 is column 50, which is red.
            stripes[i] = i % 300 < 60 ? Color.RED : i % 300 < 240 ? Color.GREEN : Color.BLUE;
        }
        addPhoto(Bitmap.createBitmap(stripes, 300, 200, Bitmap.Config.ARGB_8888));
        HomeActivity home = home();
        click(home.findViewById(R.id.ivHead));
        ChoosePhotoActivity chooser = choose(home);
        assertEquals(1, chooser.photoAdapter.getItemCount());
        click(chooser.findViewById(R.id.ivConfirm));
        // Activity.startActivity records request code -1, so the head flow opens the cropper
        // without waiting for an answer.
        assertEquals(-1, shadowOf(chooser).peekNextStartedActivityForResult().requestCode);
        TailorPictureActivity tailor = next(chooser, TailorPictureActivity.class);
        ImageView clip = tailor.findViewById(R.id.clipImageView);
        assertEquals(300, ((BitmapDrawable) clip.getDrawable()).getBitmap().getWidth());
        // The frame can move only 50 px to the right, so a 200 px drag ends at the limit.
        drag(clip, -200, 0);
        next(confirm(tailor), MadeIconActivity.class);
        // The square's side equals the photo height (200), and with the frame at x 100 to 300,
        // crop column 0 is source column 100 (green) and crop column 199 is source column 299
        // (blue); red would show if the drag had not moved the frame.
        assertEquals(200, MadeIconActivity.sBitmap.getWidth());
        assertEquals(200, MadeIconActivity.sBitmap.getHeight());
        assertEquals(Color.GREEN, MadeIconActivity.sBitmap.getPixel(0, 100));
        assertEquals(Color.BLUE, MadeIconActivity.sBitmap.getPixel(199, 100));
    }

    @Test
    public void wallpaperButtonOpensMadeWallpaperWithChosenPhoto() throws Exception {
        String path = addPhoto(Color.BLUE, 40, 60);
        HomeActivity home = home();
        click(home.findViewById(R.id.ivWallpaper));
        ChoosePhotoActivity chooser = choose(home);
        click(chooser.findViewById(R.id.ivConfirm));
        // In this flow the chosen path reaches the wallpaper screen through a static field, not
        // through an intent extra.
        next(chooser, MadeWallpaperActivity.class);
        assertEquals(path, MadeWallpaperActivity.photoPath);
        // The chooser stays open underneath the wallpaper screen, unlike the wallpaperAgain case,
        // which finishes it.
        assertFalse(chooser.isFinishing());
    }

    @Test
    public void shootButtonOpensShootIcon() {
        HomeActivity home = home();
        click(home.findViewById(R.id.ivShoot));
        assertEquals(ShootIconActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void chooserToastsWithoutSelectionAndReturnsWallpaperAgain() throws Exception {
        String path = addPhoto(Color.GREEN, 40, 60);
        // Sets the chooser's static mode flags directly, because here no home screen starts it.
        ChoosePhotoActivity.hasPermission = true;
        ChoosePhotoActivity.isIcon = false;
        ChoosePhotoActivity.wallpaperAgain = true;
        ChoosePhotoActivity chooser = start(ChoosePhotoActivity.class);
        click(chooser.findViewById(R.id.ivConfirm));
        // Confirming with nothing selected only shows a toast and leaves the chooser open.
        assertEquals("您还未选择图片哦", toastText());
        assertFalse(chooser.isFinishing());
        // With wallpaperAgain set, confirming a picked photo answers with its path and finishes
        // the chooser instead of opening another screen.
        click(pick(chooser).findViewById(R.id.ivConfirm));
        assertTrue(chooser.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals(path, shadowOf(chooser).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void chooserShowsDeniedPermissionThenEmptyAlbum() {
        // With storage denied, the chooser shows the failure text and hides the grid; the wait
        // covers the asynchronous permission answer.
        grant(false, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = home();
        click(home.findViewById(R.id.ivHead));
        ChoosePhotoActivity denied = next(home, ChoosePhotoActivity.class);
        TextView text = denied.findViewById(R.id.tvEmpty);
        idleUntil(() -> text.getText().toString().equals("获取权限失败\n请在手机设置里打开相关权限"));
        assertTrue(text.isShown());
        assertFalse(denied.findViewById(R.id.rvPhoto).isShown());

        // This test adds no photo, so once permission is granted the album loads empty and the
        // empty text replaces the grid.
        grant(true, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(home.findViewById(R.id.ivHead));
        ChoosePhotoActivity empty = next(home, ChoosePhotoActivity.class);
        idleUntil(() -> !empty.findViewById(R.id.rvPhoto).isShown());
        assertEquals("暂无图片", ((TextView) empty.findViewById(R.id.tvEmpty)).getText().toString());
        assertTrue(empty.findViewById(R.id.tvEmpty).isShown());
    }

    @Test
    public void tailorCancelFinishesWithoutResult() throws Exception {
        TailorPictureActivity.selectPictureUrl = addPhoto(Color.RED, 40, 60);
        TailorPictureActivity.isIcon = false;
        TailorPictureActivity tailor = start(TailorPictureActivity.class);
        click(tailor.findViewById(R.id.tvTailorPictureCancel));
        assertTrue(tailor.isFinishing());
        // Cancel leaves the result at RESULT_CANCELED and starts nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tailor).getResultCode());
        assertNull(shadowOf(tailor).peekNextStartedActivity());
    }

    /** MadeIconActivity's change photo: its dialog's tvCharge, then the chooser's first photo, confirmed. */
    private ChoosePhotoActivity changePhoto(MadeIconActivity made) {
        // The change-photo dialog appears only after the tap, so it is fetched as the latest
        // dialog.
        click(made.findViewById(R.id.rlMakeHead));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvCharge));
        ChoosePhotoActivity again = choose(made);
        click(again.findViewById(R.id.ivConfirm));
        return again;
    }

    private MadeIconActivity headCrop(HomeActivity home) {
        click(home.findViewById(R.id.ivHead));
        ChoosePhotoActivity chooser = choose(home);
        click(chooser.findViewById(R.id.ivConfirm));
        return next(crop(chooser), MadeIconActivity.class);
    }

    // TailorPictureActivity.IconAgain, set by change photo, must not make later crops return a path.
    @Test
    public void changePhotoReturnsSavedCropAndLaterCropsStillMakeIcon() throws Exception {
        String photo = addPhoto(Color.RED, 300, 200);
        HomeActivity home = home();
        ChoosePhotoActivity again = changePhoto(headCrop(home));
        // The crop intent is kept so that the cropper's answer can be delivered back to this
        // chooser later.
        Intent cropIntent = shadowOf(again).peekNextStartedActivityForResult().intent;
        // Unlike the -1 of the head flow, this chooser starts the cropper for a result, with code
        // 350.
        assertEquals(350, shadowOf(again).peekNextStartedActivityForResult().requestCode);
        TailorPictureActivity tailor = crop(again);
        assertEquals(Activity.RESULT_OK, shadowOf(tailor).getResultCode());
        String path = shadowOf(tailor).getResultIntent().getStringExtra("path");
        File album = new File(album(), "LZJAlbum");
        // The crop is saved as a .JPG file inside LZJAlbum under the album folder, and its path is
        // the answer.
        assertEquals(album, new File(path).getParentFile());
        assertTrue(path.endsWith(".JPG"));
        Bitmap read = BitmapFactory.decodeFile(path);
        assertEquals(200, read.getWidth());
        // JPEG is lossy, so the all-red crop is checked within a margin rather than for an exact
        // colour.
        assertTrue(Color.red(read.getPixel(100, 100)) > 250 && Color.green(read.getPixel(100, 100)) < 5);
        // Delivering the cropper's answer makes the chooser finish and pass the same path back to
        // MadeIconActivity.
        shadowOf(again).receiveResult(cropIntent, Activity.RESULT_OK, shadowOf(tailor).getResultIntent());
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(again).getResultCode());
        assertEquals(path, shadowOf(again).getResultIntent().getStringExtra("path"));

        // A second head crop after a change-photo round must still open MadeIconActivity, which
        // shows that the change-photo mode was not left behind.
        crop(changePhoto(headCrop(home)));
        IconDetailActivity.IconDetailUrl = photo;
        IconDetailActivity detail = start(IconDetailActivity.class);
        click(detail.findViewById(R.id.ivEdit));
        TailorPictureActivity edit = next(detail, TailorPictureActivity.class);
        // The cropper loads the detail photo asynchronously, so confirming must wait until the
        // image is set.
        idleUntil(() -> ((ImageView) edit.findViewById(R.id.clipImageView)).getDrawable() != null);
        next(confirm(edit), MadeIconActivity.class);
    }
}
