package g.a.e;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/fragment_wall.xml, as the data-binding compiler generates it.
public final class FragmentWallBinding {

    public final RecyclerView recyclerView;

    private FragmentWallBinding(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentWallBinding bind(View root) {
        return new FragmentWallBinding(root);
    }
}
