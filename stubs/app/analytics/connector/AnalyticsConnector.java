package app.analytics.connector;

import android.os.Bundle;

/**
 * Stand-in for Firebase's AnalyticsConnector as Crashlytics uses it (o6.a_2 is the same connector
 * under its short names): events are logged under an origin, and one listener per origin receives
 * analytics messages.
 */
public interface AnalyticsConnector {
    /** Registers the listener for an origin; null when the origin cannot take one. */
    ConnectorRegistration registerListener(String origin, ConnectorListener listener);

    void logEvent(String origin, String name, Bundle params);

    /** Receives analytics messages: an id and a Bundle holding "name" and "params". */
    interface ConnectorListener {
        void onMessage(int id, Bundle extras);
    }

    /** Handle of a registered listener. */
    interface ConnectorRegistration {
    }
}
