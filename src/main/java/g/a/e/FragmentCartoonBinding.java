/*
 * Keeps the cartoon page's tab strip and pager, found under the given root when bind() runs; the
 * root must already hold the inflated layout, or the fields stay null.
 */
package g.a.e;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import hogh.dowp.haqh.R;

// View binding of res/layout/fragment_cartoon.xml, as the data-binding compiler generates it.
public final class FragmentCartoonBinding {

    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private FragmentCartoonBinding(View root) {
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }

    public static FragmentCartoonBinding bind(View root) {
        return new FragmentCartoonBinding(root);
    }
}
