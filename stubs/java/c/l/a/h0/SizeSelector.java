/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) size selector.
 */
package c.l.a.h0;

import java.util.List;

public interface SizeSelector {
    /** The sizes of source that it keeps. */
    List<Size> a(List<Size> source);
}
