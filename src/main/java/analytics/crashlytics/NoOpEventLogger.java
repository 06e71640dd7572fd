/*
 * Implements a_2 by only logging, via v6.b_2, that the event was skipped; the name and params are
 * dropped.
 */
package analytics.crashlytics;

import android.os.Bundle;

import analytics.crashlytics.a_2;

public class NoOpEventLogger implements a_2 {

    @Override
    public void a(String eventName, Bundle params) {
        v6.b_2.f().b(
            "Skipping logging Crashlytics event to " +
            "Firebase, no Firebase Analytics"
        );
    }
}
