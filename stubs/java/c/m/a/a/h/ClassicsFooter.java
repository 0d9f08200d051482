/*
 * Stand-in for SmartRefreshLayout's ClassicsFooter: a plain text line shown while loading more.
 */
package c.m.a.a.h;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        super(context);
        setText("正在加载...");
        setGravity(Gravity.CENTER);
    }
}
