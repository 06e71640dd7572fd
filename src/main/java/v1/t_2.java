/*
 * Runs Reaktive's switchMapSingle on the given Observable and exposes the result as g_2.
 */
package v1;

import com.badoo.reaktive.observable.Observable;
import com.badoo.reaktive.observable.SwitchMapSingleKt;
import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Reaktive's Observable.switchMapSingle (a). */
public final class t_2 {
    private t_2() {
    }

    public static <T, R> g_2<R> a(Observable<? extends T> observable, Function1<? super T, ? extends Single<? extends R>> mapper) {
        // A new upstream value cancels the pending mapped Single, so only the latest value's
        // result is emitted.
        return g_2.of(SwitchMapSingleKt.switchMapSingle(observable, mapper));
    }
}
