/*
 * Maps a Single's value to a Maybe and follows it, so the result may emit one value, complete
 * empty, or fail; wrapped by u1.f_2.of.
 */
package x1;

import com.badoo.reaktive.maybe.Maybe;
import com.badoo.reaktive.single.FlatMapMaybeKt;
import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Reaktive's Single.flatMapMaybe (a). */
public final class g_2 {
    private g_2() {
    }

    public static <T, R> u1.f_2<R> a(Single<? extends T> single, Function1<? super T, ? extends Maybe<? extends R>> mapper) {
        return u1.f_2.of(FlatMapMaybeKt.flatMapMaybe(single, mapper));
    }
}
