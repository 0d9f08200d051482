/*
 * Stand-in for Glide's RequestBuilder under the name the app's build gave it: hands on to the real
 * Glide 4.16.0 RequestBuilder.
 */
package c.d.a;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import c.d.a.q.e_2;

public class h_2 {
    /** The model (url, path, bitmap...); used when I is true. */
    public Object F;
    public boolean I;
    private RequestBuilder<?> builder;

    h_2(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    public h_2 a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    /** Loads in the background at that size; the result waits in the returned target. */
    public e_2 w(int width, int height) {
        return new e_2(withModel().submit(width, height));
    }

    public void into(ImageView view) {
        withModel().into(view);
    }

    public void t(ImageView view) {
        into(view);
    }

    private RequestBuilder<?> withModel() {
        return I ? builder.load(F) : builder;
    }
}
