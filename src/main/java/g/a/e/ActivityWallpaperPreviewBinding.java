/*
 * Looks up the preview screen's back button, picture and title bar under the given root once, when
 * bind() builds the holder; nothing is inflated here, so the root must already hold the layout or
 * the fields stay null.
 */
package g.a.e;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_wallpaper_preview.xml, as the data-binding compiler generates it.
public final class ActivityWallpaperPreviewBinding {

    public final ImageView ivBack;
    public final ImageView ivPhoto;
    public final FrameLayout titleBar;

    private ActivityWallpaperPreviewBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        ivPhoto = root.findViewById(R.id.ivPhoto);
        titleBar = root.findViewById(R.id.titleBar);
    }

    public static ActivityWallpaperPreviewBinding bind(View root) {
        return new ActivityWallpaperPreviewBinding(root);
    }
}
