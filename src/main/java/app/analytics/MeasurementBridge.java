/*
 * Thin wrapper that holds one w2_2 instance and forwards each public call to one of its methods
 * with the arguments unchanged, adding no state or checks. setUserProperty always passes true as
 * an extra fourth argument. EventListener adds nothing to MeasurementListener.
 */
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.w2_2;

import app.measurement.MeasurementListener;

public class MeasurementBridge {

    private final w2_2 measurement;

    public  MeasurementBridge(w2_2 measurement) {
        this.measurement = measurement;
    }

    public void logEvent(String origin, String name, Bundle bundle){
        measurement.v(origin, name, bundle);
    }

    public void unregisterListener(EventListener listener) {
        measurement.u(listener);
    }

    public void setUserProperty(String origin, String name, Object value){
        measurement.w(origin, name, value, true);
    }

    public final void setCollectionEnabled(boolean enabled) {
        measurement.e(enabled);
    }

    public interface EventListener extends MeasurementListener {

    }
}
