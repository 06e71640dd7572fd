package scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** Defaults for the executors SchedulerFactory makes. */
public final class ExecutorDefaults {
    public static final ThreadFactory threadFactory = Executors.defaultThreadFactory();

    private ExecutorDefaults() {
    }
}
