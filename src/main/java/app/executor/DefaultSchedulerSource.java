/*
 * Builds a fresh scheduled executor on every call, passing 1 and the shared default thread
 * factory, rather than caching a single executor.
 */
package app.executor;

import java.util.concurrent.ScheduledExecutorService;

import scheduling.ExecutorDefaults;
import scheduling.SchedulerFactory;

final class DefaultSchedulerSource implements SchedulerHolder.SchedulerSource {

    @Override
    public final ScheduledExecutorService getScheduler() {
        return SchedulerFactory.getInstance().newScheduledExecutor(1, ExecutorDefaults.threadFactory);
    }

}
