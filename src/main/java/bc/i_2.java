/*
 * Lets any Single be used as i_2: of wraps a plain one so subscribing reaches it directly, and
 * each operator rewraps RxJava's result through of so chains keep this type, while k crosses to
 * e_2 the same way. c adapts a Kotlin callback that takes a j_2 into Single.create.
 */
package bc;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RxJava 3's Single under its shortened name: c = create, d = just, e = map, f = observeOn,
 * g = onErrorReturn, h = subscribe, j = subscribeOn, k = toObservable.
 */
public abstract class i_2<T> extends Single<T> {
    /** Views an RxJava Single as i_2. */
    public static <T> i_2<T> of(Single<T> single) {
        // Already an i_2, so no extra wrapper layer is added.
        if (single instanceof i_2) return (i_2<T>) single;
        return new i_2<T>() {
            @Override
            protected void subscribeActual(SingleObserver<? super T> observer) {
                single.subscribe(observer);
            }
        };
    }

    public static <T> i_2<T> c(Function1<? super j_2<T>, Unit> source) {
        // The j_2 given to source forwards a to onSuccess and c to onError on the create emitter,
        // which delivers at most one of them to the subscriber.
        return of(Single.create(emitter -> source.invoke(new j_2<T>() {
            @Override public void a(T value) { emitter.onSuccess(value); }
            @Override public void c(Throwable error) { emitter.onError(error); }
        })));
    }

    public static <T> i_2<T> d(T item) {
        return of(Single.just(item));
    }

    public final <R> i_2<R> e(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /**
     * f moves where downstream callbacks run, whereas j moves where subscription and upstream work
     * run.
     */
    public final i_2<T> f(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /**
     * Any upstream error is replaced by the supplier's item, so subscribers get a success instead
     * of the error.
     */
    public final i_2<T> g(Function<Throwable, ? extends T> itemSupplier) {
        return of(onErrorReturn(itemSupplier));
    }

    public final Disposable h(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return subscribe(onSuccess, onError);
    }

    public final i_2<T> j(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    public final e_2<T> k() {
        return e_2.of(toObservable());
    }
}
