/*
 * Applies mapper to a Single's value and returns the mapped Single as m_2; an error passes through
 * without calling mapper.
 */
package x1;

import com.badoo.reaktive.single.MapKt;
import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Reaktive's Single.map (a). */
public final class i_2 {
    private i_2() {
    }

    public static <T, R> m_2<R> a(Single<? extends T> single, Function1<? super T, ? extends R> mapper) {
        return m_2.of(MapKt.map(single, mapper));
    }
}
