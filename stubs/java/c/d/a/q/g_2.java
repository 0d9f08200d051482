/*
 * Stand-in for Glide's RequestOptions under the name the app's build gave it.
 */
package c.d.a.q;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class g_2 {

    /** Options with that disk cache strategy. */
    public static RequestOptions q(DiskCacheStrategy strategy) {
        return RequestOptions.diskCacheStrategyOf(strategy);
    }
}
