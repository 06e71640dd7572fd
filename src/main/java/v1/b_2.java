package v1;

import com.badoo.reaktive.observable.FilterKt;
import com.badoo.reaktive.observable.Observable;

/** Reaktive's Observable.filter (a). */
public final class b_2 {
    private b_2() {
    }

    public static <T> g_2<T> a(Observable<? extends T> observable, td.l_2<? super T, Boolean> predicate) {
        return g_2.of(FilterKt.filter(observable, predicate::N));
    }
}
