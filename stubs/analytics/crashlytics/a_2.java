package analytics.crashlytics;

import android.os.Bundle;

/**
 * Stand-in for Crashlytics' AnalyticsEventLogger under its short name: a is logEvent.
 */
public interface a_2 extends EventLogger {
    void a(String name, Bundle params);

    @Override
    default void logEvent(String name, Bundle params) {
        a(name, params);
    }
}
