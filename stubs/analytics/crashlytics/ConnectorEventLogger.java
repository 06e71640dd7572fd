package analytics.crashlytics;

import android.os.Bundle;

import app.analytics.connector.AnalyticsConnector;

/**
 * Stand-in for Crashlytics' analytics event logger: logs each event through the analytics
 * connector under the Crashlytics origin, "clx".
 */
public class ConnectorEventLogger implements EventLogger {
    private final AnalyticsConnector connector;

    public ConnectorEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    @Override
    public void logEvent(String name, Bundle params) {
        connector.logEvent("clx", name, params);
    }
}
