/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) error.
 */
package c.l.a;

public class CameraException extends Exception {
}
