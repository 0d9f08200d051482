package g.a.e;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/fragment_love.xml, as the data-binding compiler generates it.
public final class FragmentLoveBinding {

    public final RecyclerView recyclerView;

    private FragmentLoveBinding(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentLoveBinding bind(View root) {
        return new FragmentLoveBinding(root);
    }
}
