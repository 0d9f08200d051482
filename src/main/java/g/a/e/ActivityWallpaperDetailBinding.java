/*
 * Resolves the five views of the wallpaper detail screen from an already inflated root, in the
 * private constructor that bind() calls, and keeps them in final fields; an id absent from that
 * root leaves its field null.
 */
package g.a.e;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_wallpaper_detail.xml; the letters follow the alphabetical order of its view ids.
public final class ActivityWallpaperDetailBinding {

    public final ImageView a;
    public final TextView b;
    public final TextView c;
    public final ImageView d;
    public final TextView e;

    private ActivityWallpaperDetailBinding(View root) {
        a = root.findViewById(R.id.ivBack);
        b = root.findViewById(R.id.ivDownLoad);
        c = root.findViewById(R.id.ivEdit);
        d = root.findViewById(R.id.ivPhoto);
        e = root.findViewById(R.id.ivPreview);
    }

    public static ActivityWallpaperDetailBinding bind(View root) {
        return new ActivityWallpaperDetailBinding(root);
    }
}
