/*
 * Maps a Single's value to an Observable and passes on everything that Observable emits, wrapped
 * by v1.g_2.of; an error in the Single ends the stream without calling mapper.
 */
package x1;

import com.badoo.reaktive.observable.Observable;
import com.badoo.reaktive.single.FlatMapObservableKt;
import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Reaktive's Single.flatMapObservable (a). */
public final class h_2 {
    private h_2() {
    }

    public static <T, R> v1.g_2<R> a(Single<? extends T> single, Function1<? super T, ? extends Observable<? extends R>> mapper) {
        return v1.g_2.of(FlatMapObservableKt.flatMapObservable(single, mapper));
    }
}
