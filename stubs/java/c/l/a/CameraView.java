/*
 * Camera (a device): plain stand-in for the CameraView library's (natario1) view. There is no
 * camera: the preview is a plain colour telling the facing, and a picture is a frame of that colour.
 */
package c.l.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import c.l.a.h0.SizeSelector;
import c.l.a.v.Facing;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout {

    /** Listeners. */
    public final List<CameraListener> r = new CopyOnWriteArrayList<>();
    /** Engine. */
    public final CameraEngine n = new CameraEngine(this);
    SizeSelector pictureSize;
    Facing facing;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFacing(Facing.FRONT);
    }

    /** No device to open or close with the owner's lifecycle. */
    public void setLifecycleOwner(LifecycleOwner owner) {
    }

    public void setPictureSize(SizeSelector selector) {
        pictureSize = selector;
    }

    public void setFacing(Facing facing) {
        this.facing = facing;
        setBackgroundColor(color(facing));
    }

    /** Back: dark blue, front: orange. */
    static int color(Facing facing) {
        return facing == Facing.BACK ? 0xFF1A237E : 0xFFFF9800;
    }
}
