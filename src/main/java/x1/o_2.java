/*
 * Lets code implement a SingleObserver through h, a and c: each Reaktive callback goes straight to
 * its short counterpart, and of adapts a plain SingleObserver the other way.
 */
package x1;

import com.badoo.reaktive.disposable.Disposable;
import com.badoo.reaktive.single.SingleObserver;

/** Reaktive's SingleObserver: h = onSubscribe, a = onSuccess, c = onError. */
public interface o_2<T> extends SingleObserver<T> {
    void h(t1.c_2 disposable);

    void a(T value);

    void c(Throwable error);

    @Override
    default void onSubscribe(Disposable disposable) {
        h(t1.c_2.of(disposable));
    }

    @Override
    default void onSuccess(T value) {
        a(value);
    }

    @Override
    default void onError(Throwable error) {
        c(error);
    }

    /** Views a Reaktive SingleObserver as o_2. */
    @SuppressWarnings("unchecked")
    static <T> o_2<T> of(SingleObserver<T> observer) {
        // An observer that is already an o_2 is returned as is, so repeated wrapping does not
        // stack adapters.
        if (observer instanceof o_2) return (o_2<T>) observer;
        return new o_2<T>() {
            // Each short method calls the wrapped observer's long method, not this adapter's own
            // defaults, so the two never call each other in a loop.
            @Override public void h(t1.c_2 disposable) { observer.onSubscribe(disposable); }
            @Override public void a(T value) { observer.onSuccess(value); }
            @Override public void c(Throwable error) { observer.onError(error); }
        };
    }
}
