/*
 * Stand-in for the stark library's RxUtil (the maker's own library, written from the app's calls):
 * runs doBackground on an io thread and hands what it emits to accept on the main thread (RxJava 3).
 */
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public static <T> void create(Callback<T> callback) {
        // Not completed after doBackground: callers may emit later, from other threads.
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, error -> {
                    Log.e("RxUtil", "background task failed", error);
                    // RxJava refuses onNext(null): hand the callers' "no result" on as null.
                    if (error instanceof NullPointerException) {
                        callback.accept(null);
                    }
                });
    }

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
