/*
 * Starts the shoot screen, selects the overlay at position 2, switches the camera colour, takes a
 * picture and checks that the preview and the saved file both combine the overlay with that
 * colour. The camera view draws a plain colour for each facing, so every check compares colours.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;

import flc.ast.activity.ShootIconActivity;
import flc.ast.activity.ShootPreviewActivity;

import g.a.e.ActivityShootIconBinding;
import g.a.e.ActivityShootPreviewBinding;

import hogh.dowp.haqh.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShootTest extends AppCase {

    @Test
    public void shotWithOverlayIsPreviewedAndSaved() {
        ShootIconActivity shoot = start(ShootIconActivity.class);
        ActivityShootIconBinding b = shoot.mDataBinding;
        EditTest.tap(b.h, 2);
        assertTrue(shoot.shootIconAdapter.getItem(2).c && !shoot.shootIconAdapter.getItem(0).c);
        Bitmap overlay = BitmapFactory.decodeResource(app.getResources(), R.drawable.aatou3);
        assertTrue(((BitmapDrawable) b.b.getBackground()).getBitmap().sameAs(overlay));
        click(b.e);
        // 0xFF1A237E is CameraView.color for the back facing; the view starts facing front
        // (orange), so the click has switched it.
        assertEquals(0xFF1A237E, ((ColorDrawable) b.a.getBackground()).getColor());
        click(b.f);
        ActivityShootPreviewBinding preview = next(shoot, ShootPreviewActivity.class).mDataBinding;
        // A picture is a frame filled with the facing's colour, so the preview's first pixel
        // carries it.
        assertEquals(0xFF1A237E, ((BitmapDrawable) preview.c.getDrawable()).getBitmap().getPixel(0, 0));
        click(preview.d);
        // Saving finishes later, so the test waits for the saved toast before reading the file.
        idleUntil(() -> EditTest.SAVED.equals(toastText()));
        Bitmap saved = EditTest.saved();
        EditTest.near(overlay.getPixel(0, 0), saved.getPixel(2, 2));
        EditTest.near(0xFF1A237E, saved.getPixel(140, 140));
    }
}
