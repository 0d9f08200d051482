/*
 * Finds the wallpaper page's title bar and its three text entries under an inflated root when
 * bind() builds the holder.
 */
package g.a.e;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import hogh.dowp.haqh.R;

// View binding of res/layout/fragment_wallpaper.xml, as the data-binding compiler generates it.
public final class FragmentWallpaperBinding {

    public final FrameLayout titleBar;
    /**
     * Though their ids start with iv, these three are TextViews; the assignment casts, so a view
     * of another class there throws.
     */
    public final TextView ivHead;
    public final TextView ivShoot;
    public final TextView ivWallpaper;

    private FragmentWallpaperBinding(View root) {
        titleBar = root.findViewById(R.id.titleBar);
        ivHead = root.findViewById(R.id.ivHead);
        ivShoot = root.findViewById(R.id.ivShoot);
        ivWallpaper = root.findViewById(R.id.ivWallpaper);
    }

    public static FragmentWallpaperBinding bind(View root) {
        return new FragmentWallpaperBinding(root);
    }
}
