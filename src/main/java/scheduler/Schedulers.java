package scheduler;

import w1.n_2;
import w1.o_2;

/** Reaktive's schedulers under the app's name. */
public final class Schedulers {
    private Schedulers() {
    }

    /** The shared computation scheduler. */
    public static n_2 defaultScheduler() {
        return o_2.a();
    }
}
