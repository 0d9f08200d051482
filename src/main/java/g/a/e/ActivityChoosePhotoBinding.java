/*
 * Holds the photo-picking screen's views, each looked up once by id from the layout root.
 */
package g.a.e;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_choose_photo.xml, as the data-binding compiler generates it.
public final class ActivityChoosePhotoBinding {

    public final IncludeTitleBarBinding titleBar;
    public final RecyclerView rvPhoto;
    public final TextView tvEmpty;

    private ActivityChoosePhotoBinding(View root) {
        // The title bar is an included layout, so it is wrapped in its own binding, found from the
        // include's id.
        titleBar = IncludeTitleBarBinding.bind(root.findViewById(R.id.titleBar));
        rvPhoto = root.findViewById(R.id.rvPhoto);
        tvEmpty = root.findViewById(R.id.tvEmpty);
    }

    /**
     * BaseAc finds this method by reflection, so its name and its single View parameter must stay
     * as they are.
     */
    public static ActivityChoosePhotoBinding bind(View root) {
        return new ActivityChoosePhotoBinding(root);
    }
}
