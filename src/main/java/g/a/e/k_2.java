package g.a.e;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_made_icon.xml; the letters follow the alphabetical order of its view ids.
public final class k_2 {

    public final FrameLayout a;
    public final IncludeTitleBarBinding b;
    public final TextView c;
    public final TextView d;
    public final ImageView e;
    public final ImageView f;
    public final TextView g;
    public final TextView h;
    public final ImageView i;
    public final ImageView j;
    public final TextView k;
    public final TextView l;
    public final c.n.c.n.e.a m;
    public final ImageView n;
    public final TextView o;
    public final TextView p;
    public final ImageView q;
    public final ImageView r;
    public final LinearLayout s;
    public final RelativeLayout t;
    public final RelativeLayout u;
    public final RelativeLayout v;
    public final RelativeLayout w;
    public final RecyclerView x;
    public final RecyclerView y;
    public final RecyclerView z;
    public final SeekBar A;
    public final SeekBar B;
    public final StickerView C;
    public final ScrollView D;

    private k_2(View root) {
        a = root.findViewById(R.id.flIcon);
        b = IncludeTitleBarBinding.bind(root.findViewById(R.id.includeTitle));
        c = root.findViewById(R.id.ivAngle);
        d = root.findViewById(R.id.ivBackground);
        e = root.findViewById(R.id.ivBottomLeft);
        f = root.findViewById(R.id.ivBottomRight);
        g = root.findViewById(R.id.ivCornerMarkerBottomLeft);
        h = root.findViewById(R.id.ivCornerMarkerBottomRight);
        i = root.findViewById(R.id.ivCornerMarkerImage);
        j = root.findViewById(R.id.ivCornerMarkerPicture);
        k = root.findViewById(R.id.ivCornerMarkerTopLeft);
        l = root.findViewById(R.id.ivCornerMarkerTopRight);
        m = root.findViewById(R.id.ivIcon);
        n = root.findViewById(R.id.ivPictureSelect);
        o = root.findViewById(R.id.ivShrink);
        p = root.findViewById(R.id.ivSticker);
        q = root.findViewById(R.id.ivTopLeft);
        r = root.findViewById(R.id.ivTopRight);
        s = root.findViewById(R.id.llShrink);
        t = root.findViewById(R.id.rlCornerMarkerSelect);
        u = root.findViewById(R.id.rlEvent);
        v = root.findViewById(R.id.rlMakeHead);
        w = root.findViewById(R.id.rlPicture);
        x = root.findViewById(R.id.rvBackground);
        y = root.findViewById(R.id.rvCornerMarker);
        z = root.findViewById(R.id.rvSticker);
        A = root.findViewById(R.id.sbRadius);
        B = root.findViewById(R.id.sbZoom);
        C = root.findViewById(R.id.stickerView);
        D = root.findViewById(R.id.svAngle);
    }

    public static k_2 bind(View root) {
        return new k_2(root);
    }
}
