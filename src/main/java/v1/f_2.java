/*
 * Static adapter that merges the given sources into one stream and returns it as g_2.
 */
package v1;

import com.badoo.reaktive.observable.MergeKt;
import com.badoo.reaktive.observable.Observable;

/** Reaktive's merge (b). */
public final class f_2 {
    private f_2() {
    }

    @SafeVarargs
    public static <T> g_2<T> b(Observable<? extends T>... sources) {
        return g_2.of(MergeKt.merge(sources));
    }
}
