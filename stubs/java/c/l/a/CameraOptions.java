/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) options of an opened camera.
 */
package c.l.a;

public class CameraOptions {
}
