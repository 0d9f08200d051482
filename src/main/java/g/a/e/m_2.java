package g.a.e;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import hogh.dowp.haqh.R;

// View binding of res/layout/activity_made_wallpaper.xml; the letters follow the alphabetical order of its view ids.
public final class m_2 {

    public final EditText a;
    public final IncludeTitleBarBinding b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final ImageView f;
    public final TextView g;
    public final TextView h;
    public final LinearLayout i;
    public final RelativeLayout j;
    public final RelativeLayout k;
    public final RelativeLayout l;
    public final RecyclerView m;
    public final RecyclerView n;
    public final RecyclerView o;
    public final RecyclerView p;
    public final SeekBar q;
    public final StickerView r;
    public final TextStickerView s;

    private m_2(View root) {
        a = root.findViewById(R.id.etText);
        b = IncludeTitleBarBinding.bind(root.findViewById(R.id.includeTitle));
        c = root.findViewById(R.id.ivBackground);
        d = root.findViewById(R.id.ivFilter);
        e = root.findViewById(R.id.ivFont);
        f = root.findViewById(R.id.ivImage);
        g = root.findViewById(R.id.ivSticker);
        h = root.findViewById(R.id.ivTextConfirm);
        i = root.findViewById(R.id.llBackground);
        j = root.findViewById(R.id.rlContainer);
        k = root.findViewById(R.id.rlEvent);
        l = root.findViewById(R.id.rlFont);
        m = root.findViewById(R.id.rvBackground);
        n = root.findViewById(R.id.rvFilter);
        o = root.findViewById(R.id.rvSticker);
        p = root.findViewById(R.id.rvTextColor);
        q = root.findViewById(R.id.sbMargin);
        r = root.findViewById(R.id.stickerView);
        s = root.findViewById(R.id.textStickerView);
    }

    public static m_2 bind(View root) {
        return new m_2(root);
    }
}
