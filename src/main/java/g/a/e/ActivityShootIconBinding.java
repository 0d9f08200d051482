/*
 * Holds the camera screen's views, found by id from the given root, for taking a photo with an
 * icon frame over it.
 */
package g.a.e;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c.l.a.CameraView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_shoot_icon.xml; the letters follow the alphabetical order of its view ids.
public final class ActivityShootIconBinding {

    /**
     * a is the camera view, b the cover image drawn over it, and c the frame that holds both.
     */
    public final CameraView a;
    public final ImageView b;
    public final FrameLayout c;
    /**
     * d is the back button, e the camera-flip label and f the shutter image.
     */
    public final ImageView d;
    public final TextView e;
    public final ImageView f;
    /**
     * g is the event container, and h the list of icon frames, which ShootIconAdapter fills.
     */
    public final RelativeLayout g;
    public final RecyclerView h;

    private ActivityShootIconBinding(View root) {
        a = root.findViewById(R.id.cameraView);
        b = root.findViewById(R.id.coverView);
        c = root.findViewById(R.id.flCamera);
        d = root.findViewById(R.id.ivBack);
        e = root.findViewById(R.id.ivCameraFlip);
        f = root.findViewById(R.id.ivPicShoot);
        g = root.findViewById(R.id.rlEvent);
        h = root.findViewById(R.id.rvIcon);
    }

    /**
     * BaseAc finds this method by reflection.
     */
    public static ActivityShootIconBinding bind(View root) {
        return new ActivityShootIconBinding(root);
    }
}
