/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) preview frame.
 */
package c.l.a;

public class Frame {
}
