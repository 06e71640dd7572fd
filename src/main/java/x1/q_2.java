/*
 * Makes subscribing to a Single happen on the given Scheduler, which decides where its upstream
 * work starts.
 */
package x1;

import com.badoo.reaktive.scheduler.Scheduler;
import com.badoo.reaktive.single.Single;
import com.badoo.reaktive.single.SubscribeOnKt;

/** Reaktive's Single.subscribeOn (a). */
public final class q_2 {
    private q_2() {
    }

    public static <T> m_2<T> a(Single<? extends T> single, Scheduler scheduler) {
        return m_2.of(SubscribeOnKt.subscribeOn(single, scheduler));
    }
}
