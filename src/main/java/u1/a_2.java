/*
 * Turns a Maybe into an observable stream through Reaktive and wraps the result as the app's
 * v1.g_2 type.
 */
package u1;

import com.badoo.reaktive.maybe.AsObservableKt;
import com.badoo.reaktive.maybe.Maybe;

/** Reaktive's Maybe.asObservable (a). */
public final class a_2 {
    private a_2() {
    }

    public static <T> v1.g_2<T> a(Maybe<? extends T> maybe) {
        return v1.g_2.of(AsObservableKt.asObservable(maybe));
    }
}
