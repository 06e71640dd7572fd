/*
 * Turns a Reaktive Single into an Observable that emits its one value and completes, wrapped by
 * v1.g_2.of.
 */
package x1;

import com.badoo.reaktive.single.AsObservableKt;
import com.badoo.reaktive.single.Single;

/** Reaktive's Single.asObservable (a). */
public final class b_2 {
    private b_2() {
    }

    public static <T> v1.g_2<T> a(Single<? extends T> single) {
        return v1.g_2.of(AsObservableKt.asObservable(single));
    }
}
