/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) facing.
 */
package c.l.a.v;

public enum Facing {
    BACK, FRONT
}
