/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) engine: takes the
 * pictures.
 */
package c.l.a;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import c.l.a.h0.Size;

import java.util.ArrayList;
import java.util.List;

public class CameraEngine {

    private final CameraView view;

    CameraEngine(CameraView view) {
        this.view = view;
    }

    /** Takes a picture of the selected size and hands it to each listener's d on the main thread. */
    public void S(PictureResult.Options options) {
        List<Size> sizes = new ArrayList<>();
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            sizes.add(new Size(view.getWidth(), view.getHeight()));
        }
        sizes.add(new Size(1080, 1920));
        sizes.add(new Size(720, 1280));
        sizes.add(new Size(480, 640));
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        sizes.add(new Size(dm.widthPixels, dm.heightPixels));
        List<Size> picked = view.pictureSize == null ? sizes : view.pictureSize.a(sizes);
        Size size = picked == null || picked.isEmpty() ? sizes.get(0) : picked.get(0);
        PictureResult result = new PictureResult(size, view.facing);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CameraListener l : view.r) {
                l.d(result);
            }
        });
    }
}
