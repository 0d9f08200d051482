package g.a.e;

import android.view.View;
import android.widget.TextView;

import flc.ast.view.ClipImageView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_tailor_picture.xml; the letters follow the alphabetical order of its view ids.
public final class ActivityTailorPictureBinding {

    public final ClipImageView a;
    public final TextView b;
    public final TextView c;

    private ActivityTailorPictureBinding(View root) {
        a = root.findViewById(R.id.clipImageView);
        b = root.findViewById(R.id.tvTailorPictureCancel);
        c = root.findViewById(R.id.tvTailorPictureConfirm);
    }

    public static ActivityTailorPictureBinding bind(View root) {
        return new ActivityTailorPictureBinding(root);
    }
}
