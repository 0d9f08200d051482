/*
 * Holds the detail screen's views: back button, title, list and root layout, each found by id
 * under the given root.
 */
package g.a.e;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_detail.xml, as the data-binding compiler generates it.
public final class ActivityDetailBinding {

    public final ImageView ivBack;
    public final RelativeLayout rootLayout;
    public final RecyclerView rvDetail;
    public final TextView tvTitle;

    /**
     * Each field is found once here. A view id that is absent from the layout leaves its field
     * null, because findViewById returns null.
     */
    private ActivityDetailBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        rootLayout = root.findViewById(R.id.rootLayout);
        rvDetail = root.findViewById(R.id.rvDetail);
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    /**
     * BaseAc calls this reflectively with the inflated root.
     */
    public static ActivityDetailBinding bind(View root) {
        return new ActivityDetailBinding(root);
    }
}
