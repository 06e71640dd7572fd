/*
 * Lets any Observable be used as e_2: of wraps a plain one in a subclass whose subscriptions go
 * straight to it, and l rewraps map's result the same way so chains keep this type.
 */
package bc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/** RxJava 3's Observable under its shortened name: b = subscribe, l = map. */
public abstract class e_2<T> extends Observable<T> {
    /** Views an RxJava Observable as e_2. */
    public static <T> e_2<T> of(Observable<T> observable) {
        // An e_2 comes back as is, so wrappers never nest.
        if (observable instanceof e_2) return (e_2<T>) observable;
        return new e_2<T>() {
            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                observable.subscribe(observer);
            }
        };
    }

    public final Disposable b(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(onNext, onError);
    }

    public final <R> e_2<R> l(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }
}
