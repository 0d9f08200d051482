/*
 * Drives the icon and wallpaper editors through taps and sliders, then checks colours drawn on
 * screen and in the newest file under the album folder. Each test seeds a static input picture and
 * starts its editor, waiting until the counted Rx tasks reach zero, since loading, filtering and
 * saving run in the background. Helpers render views, compare colours within a tolerance and tap
 * list rows.
 */
package flc.ast;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.ChoosePhotoActivity;
import flc.ast.activity.MadeIconActivity;
import flc.ast.activity.MadeWallpaperActivity;

import g.a.c.CornerMarkerAdapter;
import g.a.e.ActivityMadeIconBinding;
import g.a.e.ActivityMadeWallpaperBinding;

import hogh.dowp.haqh.R;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EditTest extends AppCase {
    /**
     * The toast after a save; since the file is written in the background, saves are awaited by
     * polling for this text.
     */
    static final String SAVED = "图片已保存本地相册";
    /**
     * Rx tasks scheduled through the hook below and not yet finished; static because the Rx hook
     * is global.
     */
    static final AtomicInteger tasks = new AtomicInteger();

    @Before
    public void countBackgroundTasks() {
        // The count rises when a task is scheduled, so a queued task already holds waits open; the
        // finally lowers it even if the task throws, which would otherwise stall every wait until
        // its timeout.
        RxJavaPlugins.setScheduleHandler(task -> {
            tasks.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    tasks.decrementAndGet();
                }
            };
        });
    }

    @After
    public void resetRx() {
        // Removes the counting hook so it does not stay installed for later test classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void iconEditsAreSavedAsJpegOnlyWithPermission() throws Exception {
        MadeIconActivity icon = startIcon();
        ActivityMadeIconBinding b = icon.mDataBinding;
        click(b.ivBackground);
        assertTrue(b.rvBackground.isShown() && !b.llShrink.isShown());
        tap(b.rvBackground, 1);
        assertEquals(0xFFFFE4EC, ((ColorDrawable) b.flIcon.getBackground()).getColor());
        click(b.ivAngle);
        // addPhoto puts the newest picture first, so this green 48 by 48 picture is album row 0
        // for the Media provider.
        addPhoto(Color.GREEN, 48, 48);
        click(b.rlCornerMarkerSelect);
        Intent pick = shadowOf(icon).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A picture gone from the album has no row: the page stays and the next pick works.
        shadowOf(icon).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 9)));
        // Row 9 does not exist in a one-picture album, so Media returns an empty cursor; row 0 is
        // the green picture, which the mark and the preview must then both draw.
        shadowOf(icon).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 0)));
        idleUntil(() -> draw(b.ivCornerMarkerImage).getPixel(24, 24) == Color.GREEN && b.rlPicture.isShown() && draw(b.ivCornerMarkerPicture).getPixel(24, 24) == Color.GREEN);
        assertFalse(icon.mCornerMarkerAdapter.getItem(0).selected);
        // The drag scrolls the mark list up so the row at position 14 is laid out and inside the
        // window, which getGlobalVisibleRect confirms.
        drag(b.rvCornerMarker, 0, -150);
        View last = b.rvCornerMarker.findViewHolderForAdapterPosition(14).itemView;
        assertTrue(last.getGlobalVisibleRect(new Rect()));
        click(last);
        assertTrue(b.ivCornerMarkerImage.isShown() && icon.mCornerMarkerAdapter.getItem(14).selected);
        near(drawable(R.drawable.aamaoty).getPixel(24, 24), ((BitmapDrawable) b.ivCornerMarkerImage.getDrawable()).getBitmap().getPixel(24, 24));
        click(b.rlPicture);
        idleUntil(() -> draw(b.ivCornerMarkerImage).getPixel(24, 24) == Color.GREEN);
        assertFalse(icon.mCornerMarkerAdapter.getItem(14).selected);
        click(b.ivSticker);
        tap(b.rvSticker, 0);
        click(b.ivShrink);
        // Radius and zoom apply on the next layout, so the wait polls for ivIcon at left 40 with
        // width 120.
        b.sbRadius.setProgress(30);
        b.sbZoom.setProgress(40);
        idleUntil(() -> b.ivIcon.getLeft() == 40 && b.ivIcon.getWidth() == 120);
        // With write permission denied the tap must only toast; newest returning null shows that
        // no file appeared anywhere under the album.
        grant(false, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.includeTitle.ivConfirm);
        assertEquals("没有该权限将无法保存图片", toastText());
        assertNull(newest(album()));
        grant(true, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(b.includeTitle.ivConfirm);
        idleUntil(() -> SAVED.equals(toastText()));
        // near allows 8 per channel because the editor saves JPEG, whose compression shifts
        // colours slightly.
        Bitmap saved = saved();
        // (195,195) and (43,157) must show the pink background, (100,45) the red icon, (24,24) the
        // green mark and (100,100) the first sticker.
        near(0xFFFFE4EC, saved.getPixel(195, 195));
        near(0xFFFFE4EC, saved.getPixel(43, 157));
        near(Color.RED, saved.getPixel(100, 45));
        near(Color.GREEN, saved.getPixel(24, 24));
        near(drawable(R.drawable.sticker1).getPixel(24, 24), saved.getPixel(100, 100));
    }

    @Test
    public void iconChangePhotoReplacesPicture() throws Exception {
        MadeIconActivity icon = startIcon();
        changePhoto(icon, icon.mDataBinding.rlMakeHead, icon.mDataBinding.ivIcon);
        assertTrue(ChoosePhotoActivity.isIcon && ChoosePhotoActivity.IconAgain);
    }

    @Test
    public void iconCornerButtonsMoveMarkAndPositionZeroHidesIt() {
        MadeIconActivity icon = startIcon();
        ActivityMadeIconBinding b = icon.mDataBinding;
        click(b.ivAngle);
        assertTrue(b.ivTopLeft.isShown());
        tap(b.rvCornerMarker, 3);
        // The arrays line up by index: button i must set gravity[i], move the mark to spots[i]
        // after layout, and leave only dot i shown.
        View[] buttons = {b.ivCornerMarkerBottomLeft, b.ivCornerMarkerBottomRight, b.ivCornerMarkerTopRight, b.ivCornerMarkerTopLeft};
        View[] dots = {b.ivBottomLeft, b.ivBottomRight, b.ivTopRight, b.ivTopLeft};
        int[] gravity = {Gravity.BOTTOM, Gravity.BOTTOM | Gravity.RIGHT, Gravity.RIGHT, Gravity.LEFT};
        int[][] spots = {{0, 152}, {152, 152}, {152, 0}, {0, 0}};
        for (int i = 0; i < 4; i++) {
            int corner = i;
            click(buttons[i]);
            assertEquals(gravity[i], ((FrameLayout.LayoutParams) b.ivCornerMarkerImage.getLayoutParams()).gravity);
            idleUntil(() -> b.ivCornerMarkerImage.getLeft() == spots[corner][0] && b.ivCornerMarkerImage.getTop() == spots[corner][1]);
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, dots[j].isShown());
            }
        }
        // Row 0 hides the mark without taking the selection: CornerPos and the selection stay on
        // row 3 until row 5 is tapped.
        tap(b.rvCornerMarker, 0);
        assertFalse(b.ivCornerMarkerImage.isShown());
        assertEquals(3, icon.CornerPos);
        CornerMarkerAdapter marks = icon.mCornerMarkerAdapter;
        assertTrue(marks.getItem(3).selected && !marks.getItem(0).selected);
        tap(b.rvCornerMarker, 5);
        assertTrue(b.ivCornerMarkerImage.isShown() && marks.getItem(5).selected && !marks.getItem(3).selected);
    }

    @Test
    public void wallpaperEditsAreSavedAsJpeg() throws Exception {
        MadeWallpaperActivity wall = startWallpaper();
        ActivityMadeWallpaperBinding b = wall.mDataBinding;
        // Filter 3 turns the 0xFF2040C0 photo into 0xFFDFBF3F; the wait is on mFilterBitmap
        // because filtering runs in the background.
        tap(b.rvFilter, 3);
        idleUntil(() -> wall.mFilterBitmap != null);
        assertEquals(0xFFDFBF3F, ((BitmapDrawable) b.ivImage.getDrawable()).getBitmap().getPixel(5, 5));
        click(b.ivSticker);
        tap(b.rvSticker, 0);
        // (72,128) is the centre of the 144 by 256 sticker view, where the sticker's own centre
        // pixel must appear.
        near(drawable(R.drawable.sticker1).getPixel(24, 24), draw(b.stickerView).getPixel(72, 128));
        click(b.ivBackground);
        tap(b.rvBackground, 2);
        assertEquals(0xFFF38282, ((ColorDrawable) b.rlContainer.getBackground()).getColor());
        b.sbMargin.setProgress(20);
        idleUntil(() -> b.ivImage.getLeft() == 20 && b.ivImage.getTop() == 20);
        click(b.ivFont);
        b.etText.setText("Hello");
        click(b.ivTextConfirm);
        tap(b.rvTextColor, 4);
        // A stride of 144 over 256 rows needs the view to be at least that size; any pixel in row
        // 4's colour proves the text was drawn in it.
        int[] pixels = new int[144 * 256];
        draw(b.textStickerView).getPixels(pixels, 0, 144, 0, 0, 144, 256);
        assertTrue(Arrays.stream(pixels).anyMatch(pixel -> pixel == 0xFF41A84B));
        click(b.includeTitle.ivConfirm);
        idleUntil(() -> SAVED.equals(toastText()));
        Bitmap saved = saved();
        // (3,128) lies in the 20-pixel margin and shows the background, while (72,25), just below
        // the top margin, shows the filtered photo.
        near(0xFFF38282, saved.getPixel(3, 128));
        near(0xFFDFBF3F, saved.getPixel(72, 25));
    }

    @Test
    public void wallpaperChangePhotoReplacesPicture() throws Exception {
        MadeWallpaperActivity wall = startWallpaper();
        changePhoto(wall, wall.mDataBinding.ivImage, wall.mDataBinding.ivImage);
        assertTrue(!ChoosePhotoActivity.isIcon && ChoosePhotoActivity.wallpaperAgain);
        tap(wall.mDataBinding.rvFilter, 0);
        assertEquals(Color.BLUE, ((BitmapDrawable) wall.mDataBinding.ivImage.getDrawable()).getBitmap().getPixel(30, 30));
    }

    @Test
    public void wallpaperFilterZeroRestoresPhoto() throws Exception {
        MadeWallpaperActivity wall = startWallpaper();
        ActivityMadeWallpaperBinding b = wall.mDataBinding;
        tap(b.rvFilter, 5);
        idleUntil(() -> wall.mFilterBitmap != null);
        // Filter 0 drops the filtered bitmap and restores the photo colour exactly, moving the
        // selection from row 5 to row 0.
        tap(b.rvFilter, 0);
        assertNull(wall.mFilterBitmap);
        assertEquals(0xFF2040C0, ((BitmapDrawable) b.ivImage.getDrawable()).getBitmap().getPixel(5, 5));
        assertTrue(wall.filterAdapter.getItem(0).selected && !wall.filterAdapter.getItem(5).selected);
    }

    MadeWallpaperActivity startWallpaper() throws Exception {
        // The statics must be set before start(), which creates the activity; the wait also needs
        // a drawable, since tasks is zero before any task is scheduled.
        MadeWallpaperActivity.photoPath = addPhoto(0xFF2040C0, 90, 160);
        MadeWallpaperActivity.isSelect = false;
        MadeWallpaperActivity wall = start(MadeWallpaperActivity.class);
        idleUntil(() -> tasks.get() == 0 && wall.mDataBinding.ivImage.getDrawable() != null);
        return wall;
    }

    MadeIconActivity startIcon() {
        MadeIconActivity.sBitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        MadeIconActivity.sBitmap.eraseColor(Color.RED);
        MadeIconActivity icon = start(MadeIconActivity.class);
        idleUntil(() -> tasks.get() == 0);
        return icon;
    }

    /**
     * Cancel must close the dialog without starting anything; confirming a second opening must
     * start ChoosePhotoActivity for a result, whose path extra names a blue 60 by 60 picture that
     * must show at its centre.
     */
    void changePhoto(Activity activity, View button, ImageView picture) throws Exception {
        click(button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tvCancel));
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        click(button);
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tvCharge));
        assertFalse(dialog.isShowing());
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChoosePhotoActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("path", addPhoto(Color.BLUE, 60, 60)));
        assertEquals(Color.BLUE, ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(30, 30));
    }

    /**
     * A view not yet laid out has zero size, which createBitmap rejects with
     * IllegalArgumentException.
     */
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Checks blue, green and red within 8 each and ignores alpha: 0xFFFFE4EC against 0xFFFAE8EC
     * passes, with red off by 5 and green by 4.
     */
    static void near(int expected, int actual) {
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 255, actual >> shift & 255, 8);
        }
    }

    Bitmap drawable(int id) {
        return BitmapFactory.decodeResource(app.getResources(), id);
    }

    static Bitmap saved() {
        return BitmapFactory.decodeFile(newest(album()).getPath());
    }

    /**
     * Recurses into subfolders for the latest modified file; a missing or empty folder yields
     * null, and on equal times the first one found is kept.
     */
    static File newest(File dir) {
        File found = null;
        for (File file : dir.listFiles() == null ? new File[0] : dir.listFiles()) {
            File candidate = file.isDirectory() ? newest(file) : file;
            if (candidate != null && (found == null || candidate.lastModified() > found.lastModified())) {
                found = candidate;
            }
        }
        return found;
    }

    /**
     * scrollToPosition only requests a layout, so the holder is polled until it is bound before
     * the click.
     */
    static void tap(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
