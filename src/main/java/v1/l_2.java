/*
 * Static adapter that moves delivery of every signal onto the given scheduler and returns the
 * stream as g_2.
 */
package v1;

import com.badoo.reaktive.observable.Observable;
import com.badoo.reaktive.observable.ObserveOnKt;
import com.badoo.reaktive.scheduler.Scheduler;

/** Reaktive's Observable.observeOn (a). */
public final class l_2 {
    private l_2() {
    }

    public static <T> g_2<T> a(Observable<? extends T> observable, Scheduler scheduler) {
        return g_2.of(ObserveOnKt.observeOn(observable, scheduler));
    }
}
