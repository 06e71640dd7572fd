package analytics.crashlytics;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Crashlytics' blocking analytics event logger. An event to log is sent through the
 * wrapped logger, then the call waits, at most the given time, until analytics hands it back. An
 * event handed back arrives here as a listener and carries its origin under "_o".
 */
public class TimedEventLogger implements EventLogger, BreadcrumbEventListener {
    private final EventLogger logger;
    private final int timeout;
    private final TimeUnit unit;
    private final Object lock = new Object();
    private volatile CountDownLatch handedBack;

    public TimedEventLogger(EventLogger logger, int timeout, TimeUnit unit) {
        this.logger = logger;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        if (params.containsKey("_o")) {
            CountDownLatch latch = handedBack;
            if (latch != null) latch.countDown();
            return;
        }
        synchronized (lock) {
            handedBack = new CountDownLatch(1);
            logger.logEvent(name, params);
            try {
                handedBack.await(timeout, unit);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            handedBack = null;
        }
    }
}
