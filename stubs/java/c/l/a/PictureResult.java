/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) picture: a plain frame of the
 * selected size, its colour telling the facing.
 */
package c.l.a;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import c.l.a.h0.Size;
import c.l.a.v.Facing;

public class PictureResult {

    public static class Options {
    }

    private final Size size;
    private final Facing facing;

    PictureResult(Size size, Facing facing) {
        this.size = size;
        this.facing = facing;
    }

    /** The picture as a bitmap, scaled down to fit max (-1 = no limit), on the main thread. */
    public void a(int maxWidth, int maxHeight, BitmapCallback callback) {
        float s = 1f;
        if (maxWidth > 0) {
            s = Math.min(s, (float) maxWidth / size.a);
        }
        if (maxHeight > 0) {
            s = Math.min(s, (float) maxHeight / size.b);
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, Math.round(size.a * s)), Math.max(1, Math.round(size.b * s)),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(CameraView.color(facing));
        new Handler(Looper.getMainLooper()).post(() -> callback.a(bitmap));
    }
}
