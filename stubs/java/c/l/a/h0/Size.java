/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) size of a picture.
 */
package c.l.a.h0;

public class Size {
    /** Width. */
    public final int a;
    /** Height. */
    public final int b;

    public Size(int width, int height) {
        a = width;
        b = height;
    }
}
