/*
 * Stand-in for the stark library's StkTextView (the maker's own library, written from the app's
 * calls): a plain TextView.
 */
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StkTextView extends TextView {

    public StkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
