/*
 * Stand-in for the stark library's StatusBarUtils (the maker's own library, written from the app's
 * calls): sets the status bar colour of an activity's window.
 */
package stark.common.basic.utils;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtils {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private int color;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public void init() {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(color);
        }
    }
}
