package g.a.e;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/fragment_head.xml, as the data-binding compiler generates it.
public final class FragmentHeadBinding {

    public final RecyclerView recyclerView;

    private FragmentHeadBinding(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentHeadBinding bind(View root) {
        return new FragmentHeadBinding(root);
    }
}
