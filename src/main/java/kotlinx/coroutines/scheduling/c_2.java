package kotlinx.coroutines.scheduling;

import ee.g0_2;

/** kotlinx.coroutines' ExperimentalCoroutineDispatcher (a pool of its own) under a shortened name. */
public final class c_2 extends ExperimentalCoroutineDispatcher {
    public c_2(int corePoolSize, int maxPoolSize, String schedulerName) {
        super(corePoolSize, maxPoolSize, schedulerName);
    }

    /** blocking(parallelism): runs at most that many blocks at once on this pool. */
    public g0_2 E0(int parallelism) {
        return g0_2.of(blocking(parallelism));
    }
}
