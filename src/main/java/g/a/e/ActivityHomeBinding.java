/*
 * Holds HomeActivity's page container and its two tab labels, each found by id under the given
 * root.
 */
package g.a.e;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_home.xml, as the data-binding compiler generates it.
public final class ActivityHomeBinding {

    public final FrameLayout container;
    public final TextView tvCartoon;
    public final TextView tvWallpaper;

    private ActivityHomeBinding(View root) {
        container = root.findViewById(R.id.container);
        tvCartoon = root.findViewById(R.id.tvCartoon);
        tvWallpaper = root.findViewById(R.id.tvWallpaper);
    }

    /**
     * Called reflectively by BaseAc. HomeActivity adds its pages to container and sets the tabs'
     * selected state and click listener.
     */
    public static ActivityHomeBinding bind(View root) {
        return new ActivityHomeBinding(root);
    }
}
