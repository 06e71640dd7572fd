package analytics.crashlytics;

import android.os.Bundle;

/**
 * Stand-in for Crashlytics' AnalyticsEventLogger: logs an event to analytics.
 */
public interface EventLogger {
    void logEvent(String name, Bundle params);
}
