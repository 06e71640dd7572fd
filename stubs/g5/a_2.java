package g5;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w2_2;

import app.measurement.MeasurementListener;

/**
 * Stand-in for Google Analytics' AppMeasurementSdk: the SDK view of the measurement client.
 */
public class a_2 {
    private final w2_2 client;

    public a_2(w2_2 client) {
        this.client = client;
    }

    /** Logs an event. */
    public void a(String origin, String name, Bundle params) {
        client.v(origin, name, params);
    }

    /** Sets a user property. */
    public void c(String origin, String name, Object value) {
        client.w(origin, name, value, true);
    }

    /** Enables or disables collection. */
    public void d(boolean enabled) {
        client.e(enabled);
    }

    public void addListener(MeasurementListener listener) {
        client.addListener(listener);
    }
}
