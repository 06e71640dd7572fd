/*
 * Receives connector messages, takes the event name and parameter bundle out of each one, and
 * forwards them to one of two breadcrumb listeners chosen by the "_o" entry in the parameters.
 * Both listeners are set after construction, and a message whose target is still null is dropped.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.Locale;

import app.analytics.connector.AnalyticsConnector;

import analytics.crashlytics.BreadcrumbEventListener;

import crashlytics.CrashlyticsLogger;

class ConnectorMessageBridge implements AnalyticsConnector.ConnectorListener {
    /**
     * Target for messages whose params lack "_o" = "clx"; null until setDefaultListener is called.
     */
    private BreadcrumbEventListener defaultListener;
    /**
     * Target for messages whose params carry "_o" = "clx"; null until setCrashlyticsListener is
     * called.
     */
    private BreadcrumbEventListener crashlyticsListener;

    private static void dispatchMessage(BreadcrumbEventListener listener, String eventName, Bundle eventBundle) {
        if (listener == null)
            return;
        listener.logEvent(eventName, eventBundle);
    }

    /**
     * Example: params with "_o" = "clx" go to crashlyticsListener; any other value, or no "_o" at
     * all, go to defaultListener.
     */
    private void routeMessage(String eventName, Bundle eventBundle) {
        BreadcrumbEventListener t;
        if ("clx".equals(eventBundle.getString("_o")))
            t = crashlyticsListener;
        else
            t = defaultListener;
        dispatchMessage(t, eventName, eventBundle);
    }

    @Override
    public void onMessage(int event, Bundle type) {
        // Every message is logged at verbose level before filtering, including those with null
        // extras.
        CrashlyticsLogger.getInstance()
                .verbose(String.format(Locale.US,
                        "Analytics listener received message. ID: %d, Extras: %s",
                        event, type));
        // Extras that are null or lack "name" are ignored; missing params become an empty Bundle
        // so routeMessage can read "_o" without a null check.
        if (type == null)
            return;
        String name = type.getString("name");
        if (name != null) {
            Bundle bundle = type.getBundle("params");
            this.routeMessage(name, bundle == null ? new Bundle() : bundle);
        }
    }

    public void setDefaultListener(BreadcrumbEventListener breadcrumbEventListener) {
        defaultListener = breadcrumbEventListener;
    }

    public void setCrashlyticsListener(BreadcrumbEventListener breadcrumbEventListener) {
        crashlyticsListener = breadcrumbEventListener;
    }

}
