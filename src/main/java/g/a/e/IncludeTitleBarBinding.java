/*
 * Gives typed access to the shared title bar's back button, confirm button and title text, found
 * under an already inflated root when bind() runs; the editor tests save by tapping its confirm
 * button.
 */
package g.a.e;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import hogh.dowp.haqh.R;

// View binding of res/layout/include_title_bar.xml, as the data-binding compiler generates it.
public final class IncludeTitleBarBinding {

    public final ImageView ivBack;
    public final ImageView ivConfirm;
    public final TextView tvTitle;

    private IncludeTitleBarBinding(View root) {
        ivBack = root.findViewById(R.id.ivBack);
        ivConfirm = root.findViewById(R.id.ivConfirm);
        tvTitle = root.findViewById(R.id.tvTitle);
    }

    public static IncludeTitleBarBinding bind(View root) {
        return new IncludeTitleBarBinding(root);
    }
}
