/*
 * Stand-in for Glide's FutureTarget under the name the app's build gave it: wraps the real one.
 */
package c.d.a.q;

import com.bumptech.glide.request.FutureTarget;

import java.util.concurrent.ExecutionException;

public class e_2 {
    private final FutureTarget<?> target;

    public e_2(FutureTarget<?> target) {
        this.target = target;
    }

    /** Waits for the result. */
    public Object get() throws ExecutionException, InterruptedException {
        return target.get();
    }
}
