/*
 * Maps a Maybe's value through Reaktive's map and views the result as f_2; an empty Maybe stays
 * empty.
 */
package u1;

import com.badoo.reaktive.maybe.MapKt;
import com.badoo.reaktive.maybe.Maybe;
import kotlin.jvm.functions.Function1;

/** Reaktive's Maybe.map (a). */
public final class e_2 {
    private e_2() {
    }

    public static <T, R> f_2<R> a(Maybe<? extends T> maybe, Function1<? super T, ? extends R> mapper) {
        return f_2.of(MapKt.map(maybe, mapper));
    }
}
