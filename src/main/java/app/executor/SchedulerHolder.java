/*
 * Holds a process-wide scheduler source that is created lazily; the synchronized getter builds the
 * default source on first use and returns the same instance after that.
 */
package app.executor;

import java.util.concurrent.ScheduledExecutorService;

public class SchedulerHolder {

    private static SchedulerSource source;

    public interface SchedulerSource {
        ScheduledExecutorService getScheduler();
    }

    public static synchronized SchedulerSource getSource() {
        if (source == null) source = new DefaultSchedulerSource();
        return source;
    }

}
