package app.measurement;

import android.os.Bundle;

/**
 * Stand-in for Google Analytics' OnEventListener: told of each event that measurement logs.
 */
public interface MeasurementListener {
    void onEvent(String origin, String name, Bundle params, long timestampMillis);
}
