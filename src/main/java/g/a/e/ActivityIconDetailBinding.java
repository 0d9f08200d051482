/*
 * Holds the icon detail screen's views: the included title bar, the icon image and its download
 * and edit buttons.
 */
package g.a.e;

import android.view.View;
import android.widget.ImageView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_icon_detail.xml, as the data-binding compiler generates it.
public final class ActivityIconDetailBinding {

    public final IncludeTitleBarBinding titleBar;
    public final ImageView ivDownLoad;
    public final ImageView ivEdit;
    public final ImageView ivIcon;

    private ActivityIconDetailBinding(View root) {
        // The included title bar is wrapped in its own binding, found from the include's id.
        titleBar = IncludeTitleBarBinding.bind(root.findViewById(R.id.titleBar));
        ivDownLoad = root.findViewById(R.id.ivDownLoad);
        ivEdit = root.findViewById(R.id.ivEdit);
        ivIcon = root.findViewById(R.id.ivIcon);
    }

    /**
     * BaseAc finds this method by name and its View parameter.
     */
    public static ActivityIconDetailBinding bind(View root) {
        return new ActivityIconDetailBinding(root);
    }
}
