/*
 * Holds the screen that previews a shot, found by id from the given root.
 */
package g.a.e;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_shoot_preview.xml; the letters follow the alphabetical order of its view ids.
public final class ActivityShootPreviewBinding {

    /**
     * a wraps the included title bar, b is the cover image, c the photo and d the save label.
     */
    public final IncludeTitleBarBinding a;
    public final ImageView b;
    public final ImageView c;
    public final TextView d;
    /**
     * e is the event container, and f the preview container.
     */
    public final RelativeLayout e;
    public final RelativeLayout f;

    private ActivityShootPreviewBinding(View root) {
        a = IncludeTitleBarBinding.bind(root.findViewById(R.id.includeTitle));
        b = root.findViewById(R.id.ivCover);
        c = root.findViewById(R.id.ivPhoto);
        d = root.findViewById(R.id.ivSave);
        e = root.findViewById(R.id.rlEvent);
        f = root.findViewById(R.id.rlPreview);
    }

    /**
     * Called reflectively by BaseAc with the inflated root.
     */
    public static ActivityShootPreviewBinding bind(View root) {
        return new ActivityShootPreviewBinding(root);
    }
}
