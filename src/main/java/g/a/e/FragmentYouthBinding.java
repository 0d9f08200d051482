package g.a.e;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/fragment_youth.xml, as the data-binding compiler generates it.
public final class FragmentYouthBinding {

    public final RecyclerView recyclerView;

    private FragmentYouthBinding(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
    }

    public static FragmentYouthBinding bind(View root) {
        return new FragmentYouthBinding(root);
    }
}
