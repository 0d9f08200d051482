/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) listener: every event
 * is a no-op until overridden.
 */
package c.l.a;

public abstract class CameraListener {

    public void a() {
    }

    public void b(CameraException exception) {
    }

    public void c(CameraOptions options) {
    }

    /** A picture was taken. */
    public void d(PictureResult result) {
    }

    public void e() {
    }

    public void f() {
    }

    public void g(Frame frame) {
    }
}
