/*
 * Stand-in for the stark library's EventStatProxy (the maker's ad and statistics hook, written from
 * the app's calls): ads and statistics are left out, so every call does nothing.
 */
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View view) {
    }

    public void statEvent5(Activity activity, View view) {
    }
}
