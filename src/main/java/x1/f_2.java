/*
 * Chains a Single into the Single that mapper builds from its value, so the result succeeds or
 * fails with that inner Single.
 */
package x1;

import com.badoo.reaktive.single.FlatMapKt;
import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Reaktive's Single.flatMap (a). */
public final class f_2 {
    private f_2() {
    }

    public static <T, R> m_2<R> a(Single<? extends T> single, Function1<? super T, ? extends Single<? extends R>> mapper) {
        return m_2.of(FlatMapKt.flatMap(single, mapper));
    }
}
