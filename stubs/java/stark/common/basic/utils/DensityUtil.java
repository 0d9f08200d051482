/*
 * Stand-in for the stark library's DensityUtil (the maker's own library, written from the app's
 * calls): the screen size in px.
 */
package stark.common.basic.utils;

import android.content.Context;

public class DensityUtil {

    public static int getWith(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
