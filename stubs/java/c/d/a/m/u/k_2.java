/*
 * Stand-in for Glide's DiskCacheStrategy constants under the name the app's build gave them.
 */
package c.d.a.m.u;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class k_2 {
    public static final DiskCacheStrategy a_4 = DiskCacheStrategy.NONE;
}
