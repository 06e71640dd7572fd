/*
 * Builds a ThreadPoolDispatcher from the given thread count and name, after null-checking the
 * receiver and the name.
 */
package app.coroutines;

import ee.g0_2;
import ee.z0_2;

import util.k_2;

public final class DispatchersKt {

    // Intentionally empty.
    public static final void noOp() {
    }

    public static final g0_2 createDispatcher(z0_2 receiver, int nThreads, String name) {
        k_2.e(receiver, "<this>");
        k_2.e(name, "dispatcherName");

        return new ThreadPoolDispatcher(nThreads, name);
    }

}
