/*
 * Stand-in for SmartRefreshLayout's ClassicsHeader: a plain text line shown while refreshing.
 */
package c.m.a.a.i;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsHeader extends TextView {

    public ClassicsHeader(Context context) {
        super(context);
        setText("正在刷新...");
        setGravity(Gravity.CENTER);
    }
}
