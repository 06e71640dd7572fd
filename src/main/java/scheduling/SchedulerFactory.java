/*
 * Builds scheduled thread pools through one shared instance, and each call makes a fresh pool.
 */
package scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Makes scheduled executors; one process-wide instance. */
public class SchedulerFactory {
    private static final SchedulerFactory INSTANCE = new SchedulerFactory();

    public static SchedulerFactory getInstance() {
        return INSTANCE;
    }

    public ScheduledExecutorService newScheduledExecutor(int threads, ThreadFactory threadFactory) {
        // Wraps the pool as unconfigurable, so callers cannot cast it back to change its size or
        // policies.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(threads, threadFactory));
    }
}
