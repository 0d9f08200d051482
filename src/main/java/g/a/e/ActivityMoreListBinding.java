/*
 * Holds the resource list screen's views, found by id from the given root.
 */
package g.a.e;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_more_list.xml; the letters follow the alphabetical order of its view ids.
public final class ActivityMoreListBinding {

    /**
     * a is the refresh layout that wraps the list, and b is the title bar binding.
     */
    public final SmartRefreshLayout a;
    public final IncludeTitleBarBinding b;
    /**
     * c is the error layout, and d and e are the two event containers.
     */
    public final LinearLayout c;
    public final RelativeLayout d;
    public final RelativeLayout e;
    /**
     * f is the list of resources.
     */
    public final RecyclerView f;

    private ActivityMoreListBinding(View root) {
        a = root.findViewById(R.id.layoutRefresh);
        b = IncludeTitleBarBinding.bind(root.findViewById(R.id.layoutTitle));
        c = root.findViewById(R.id.llError);
        d = root.findViewById(R.id.rlEvent1);
        e = root.findViewById(R.id.rlEvent5);
        f = root.findViewById(R.id.rvList);
    }

    /**
     * Called reflectively by BaseAc, so its name and View parameter must stay.
     */
    public static ActivityMoreListBinding bind(View root) {
        return new ActivityMoreListBinding(root);
    }
}
