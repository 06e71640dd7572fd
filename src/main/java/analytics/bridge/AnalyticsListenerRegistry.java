/*
 * Lets breadcrumb sinks and event logging work before an analytics connector exists, then moves
 * both onto the connector once it does. Until the deferred connector resolves, events go to the
 * default EventLogger. Until then, sinks register with the default BreadcrumbRegistrar and are
 * also kept in a pending list. When the connector is ready, a ConnectorMessageBridge is registered
 * with it. If that succeeds, the pending sinks are replayed into a new receiver, and both fields
 * are swapped under the instance lock. Callers hold the lambdas from the two getters, and each
 * call reads the current volatile field, so they keep working across the swap.
 */
package analytics.bridge;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.deferred.Deferred;
import util.deferred.DeferredValue;

import app.analytics.connector.AnalyticsConnector;

import analytics.breadcrumb.BreadcrumbRegistrar;
import analytics.breadcrumb.BreadcrumbSink;
import analytics.breadcrumb.DefaultBreadcrumbRegistrar;

import analytics.crashlytics.ConnectorEventLogger;
import analytics.crashlytics.EventLogger;
import analytics.crashlytics.FirebaseBreadcrumbReceiver;
import analytics.crashlytics.NoOpEventLogger;
import analytics.crashlytics.TimedEventLogger;

import crashlytics.CrashlyticsLogger;

public class AnalyticsListenerRegistry {

    private final Deferred<AnalyticsConnector> connector;
    /**
     * Sinks registered while the default registrar is active, guarded by the instance lock, and
     * replayed into the new receiver when the connector becomes ready.
     */
    private final List<BreadcrumbSink> pendingListeners;
    /**
     * Volatile so a reader outside the lock sees the receiver installed by onConnectorReady; every
     * write happens inside synchronized blocks.
     */
    private volatile BreadcrumbRegistrar listener;
    /**
     * Read without locking by forwardEvent, so volatile is what makes the swap to the timed logger
     * visible on other threads.
     */
    private volatile EventLogger analyticsListener;

    public AnalyticsListenerRegistry(Deferred<AnalyticsConnector> connector) {
        // Starts with a DefaultBreadcrumbRegistrar and a NoOpEventLogger, so events logged before
        // the connector resolves go to the NoOpEventLogger.
        this(connector, new DefaultBreadcrumbRegistrar(), new NoOpEventLogger());
    }

    public AnalyticsListenerRegistry(
            Deferred<AnalyticsConnector> connector,
            BreadcrumbRegistrar defaultRegistry,
            EventLogger defaultAnalytics) {
        this.connector = connector;
        this.listener = defaultRegistry;
        this.pendingListeners = new ArrayList<>();
        this.analyticsListener = defaultAnalytics;
        // Runs last so every field is already assigned, in case the availability callback runs
        // before the constructor returns.
        this.registerListener();
    }

    private void registerListener() { connector.whenAvailable(this::onConnectorReady); }

    private void forwardEvent(String event, Bundle args) {
        analyticsListener.logEvent(event, args);
    }

    private void addPendingListener(BreadcrumbSink listener) {
        synchronized (this) {
            // The sink is kept for replay only while the default registrar is still installed;
            // after the swap, registering with the receiver is enough. Holding the lock stops a
            // sink from landing between the replay loop and the swap and being lost.
            if (this.listener instanceof DefaultBreadcrumbRegistrar)
                pendingListeners.add(listener);
            this.listener.register(listener);
        }
    }

    private void onConnectorReady(DeferredValue<AnalyticsConnector> deferredConnector) {
        AnalyticsConnector analytics = deferredConnector.get();
        ConnectorEventLogger eventListener = new ConnectorEventLogger(analytics);
        ConnectorMessageBridge messageBridge = new ConnectorMessageBridge();
        // A null handle means neither origin could be registered; the defaults then stay in place
        // for the life of this object.
        AnalyticsConnector.ConnectorRegistration connectorHandle =
                registerConnector(analytics, messageBridge);
        if (connectorHandle != null) {
            CrashlyticsLogger.getInstance()
                    .debug("Registered Firebase Analytics listener.");
            FirebaseBreadcrumbReceiver breadcrumbReceiver = new FirebaseBreadcrumbReceiver();

            // Events reaching the connector pass through a timed wrapper built with a
            // 500-millisecond setting around the connector logger.
            var timedListener = new TimedEventLogger(
                    eventListener, 500, TimeUnit.MILLISECONDS);

            // Replay, bridge wiring and both field swaps happen in one locked block, so
            // addPendingListener sees either the default registrar with its pending list or the
            // finished receiver, never a mix.
            synchronized (this) {
                for (BreadcrumbSink pendingListener : pendingListeners) {
                    breadcrumbReceiver.register(pendingListener);
                }
                // Per ConnectorMessageBridge.routeMessage, messages whose params carry "_o" =
                // "clx" go to the timed logger and all others go to the breadcrumb receiver.
                messageBridge.setDefaultListener(breadcrumbReceiver);
                messageBridge.setCrashlyticsListener(timedListener);
                listener = breadcrumbReceiver;
                analyticsListener = timedListener;
            }
        } else {
            // On this path pendingListeners keeps growing through addPendingListener, because the
            // registrar is never swapped.
            CrashlyticsLogger.getInstance()
                    .warn("Could not register Firebase Analytics listener; a listener is already registered.");
        }
    }

    /**
     * Tries the "clx" origin first and falls back to "crash" only when that returns null; the
     * update warning is logged only when the fallback succeeds. Returns null when both attempts
     * fail.
     */
    private static AnalyticsConnector.ConnectorRegistration registerConnector(AnalyticsConnector connector, ConnectorMessageBridge bridge) {
        var connectorHandle = connector.registerListener("clx", bridge);
        if (connectorHandle == null) {
            CrashlyticsLogger.getInstance()
                    .debug("Could not register AnalyticsConnectorListener with Crashlytics origin.");
            connectorHandle = connector.registerListener("crash", bridge);
            if (connectorHandle != null) {
                CrashlyticsLogger.getInstance()
                        .warn("A new version of the Google Analytics for Firebase SDK is now " +
                                "available. For improved performance and compatibility with " +
                                "Crashlytics, please update to the latest version.");
            }
        }
        return connectorHandle;
    }


    /**
     * Returns a method reference rather than the current logger, so each call goes through
     * forwardEvent and reaches whichever logger is installed at that moment.
     */
    public EventLogger getAnalyticsListener() {
        return this::forwardEvent;
    }

    /**
     * Like getAnalyticsListener, registrations made through this reference follow the swap,
     * because addPendingListener reads the field on every call.
     */
    public BreadcrumbRegistrar getListenerRegistrar() {
        return this::addPendingListener;
    }

}
