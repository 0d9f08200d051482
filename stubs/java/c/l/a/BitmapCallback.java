/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) bitmap callback.
 */
package c.l.a;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void a(Bitmap bitmap);
}
