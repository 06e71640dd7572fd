package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.measurement.MeasurementListener;

/**
 * Stand-in for the Google Analytics measurement client (play-services-measurement is not used
 * here; nothing is uploaded). One instance per process keeps the user properties set and tells
 * its listeners of each event logged, while collection is enabled.
 */
public class w2_2 {
    private static w2_2 instance;

    private final List<MeasurementListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, Object> userProperties = new ConcurrentHashMap<>();
    private volatile boolean enabled;

    private w2_2(boolean enabled) {
        this.enabled = enabled;
    }

    /** The process's client; the first call's "dataCollectionDefaultEnabled" (default true) sets collection. */
    public static synchronized w2_2 r(Context context, String origin, String appId, String appInstanceId, Bundle options) {
        if (instance == null)
            instance = new w2_2(options == null || options.getBoolean("dataCollectionDefaultEnabled", true));
        return instance;
    }

    /** The SDK view of this client. */
    public g5.a_2 s() {
        return new g5.a_2(this);
    }

    /** Enables or disables collection. */
    public void e(boolean enabled) {
        this.enabled = enabled;
    }

    public void addListener(MeasurementListener listener) {
        listeners.add(listener);
    }

    /** Unregisters an event listener. */
    public void u(MeasurementListener listener) {
        listeners.remove(listener);
    }

    /** Logs an event. */
    public void v(String origin, String name, Bundle params) {
        if (!enabled) return;
        long now = System.currentTimeMillis();
        for (MeasurementListener listener : listeners) listener.onEvent(origin, name, params, now);
    }

    /** Sets a user property; a null value removes it. */
    public void w(String origin, String name, Object value, boolean setByApp) {
        if (!enabled) return;
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }
}
