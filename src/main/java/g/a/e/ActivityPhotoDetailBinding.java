package g.a.e;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_photo_detail.xml; the letters follow the alphabetical order of its view ids.
public final class ActivityPhotoDetailBinding {

    public final TextView a;
    public final ImageView b;
    public final RelativeLayout c;

    private ActivityPhotoDetailBinding(View root) {
        a = root.findViewById(R.id.backTitle);
        b = root.findViewById(R.id.ivPhoto);
        c = root.findViewById(R.id.rlEvent);
    }

    public static ActivityPhotoDetailBinding bind(View root) {
        return new ActivityPhotoDetailBinding(root);
    }
}
