/*
 * Stand-in for Glide's entry point under the name the app's build gave it (c.d.a.b is the same
 * class): hands on to the real Glide 4.16.0.
 */
package c.d.a;

import android.app.Activity;
import android.content.Context;

public class Glide {

    public static RequestManager with(Activity activity) {
        return e(activity);
    }

    public static RequestManager g(Activity activity) {
        return e(activity);
    }

    public static RequestManager e(Context context) {
        return new RequestManager(com.bumptech.glide.Glide.with(context));
    }

    /** Glide's RequestManager: starts a request. */
    public static class RequestManager {
        private final com.bumptech.glide.RequestManager manager;

        RequestManager(com.bumptech.glide.RequestManager manager) {
            this.manager = manager;
        }

        public h_2 load(String model) {
            h_2 builder = new h_2(manager.asDrawable());
            builder.F = model;
            builder.I = true;
            return builder;
        }

        public h_2 n(String model) {
            return load(model);
        }

        /** A request for a Bitmap. */
        public h_2 e() {
            return new h_2(manager.asBitmap());
        }
    }
}
