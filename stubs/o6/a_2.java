package o6;

import android.os.Bundle;

import app.analytics.connector.AnalyticsConnector;

/**
 * Stand-in for Firebase's AnalyticsConnector under its short names (o6.b_2 implements it): a sets a
 * user property, b registers the listener of an origin, c logs an event. It is also the connector
 * by its long names, which hand on to these.
 */
public interface a_2 extends AnalyticsConnector {
    void a(String origin, String propertyName, Object propertyValue);

    a_3 b(String origin, b_3 listener);

    void c(String origin, String name, Bundle params);

    @Override
    default ConnectorRegistration registerListener(String origin, ConnectorListener listener) {
        return b(origin, listener::onMessage);
    }

    @Override
    default void logEvent(String origin, String name, Bundle params) {
        c(origin, name, params);
    }

    /** Handle of a registered listener. */
    interface a_3 extends ConnectorRegistration {
    }

    /** Receives analytics messages: an id and a Bundle holding "name" and "params". */
    interface b_3 {
        void a(int id, Bundle extras);
    }
}
