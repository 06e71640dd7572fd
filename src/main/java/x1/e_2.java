/*
 * Keeps a Single's value only when the predicate holds, giving a Maybe that completes empty
 * otherwise, wrapped by u1.f_2.of.
 */
package x1;

import com.badoo.reaktive.single.FilterKt;
import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Reaktive's Single.filter (a). */
public final class e_2 {
    private e_2() {
    }

    public static <T> u1.f_2<T> a(Single<? extends T> single, Function1<? super T, Boolean> predicate) {
        return u1.f_2.of(FilterKt.filter(single, predicate));
    }
}
