package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

/**
 * Stand-in for the analytics connector's checks on what an origin may log.
 */
public final class b_2 {
    private b_2() {
    }

    /** An origin must be named. */
    public static boolean a(String origin) {
        return origin != null && !origin.isEmpty();
    }

    /** An event must be named. */
    public static boolean b(String name, Bundle params) {
        return name != null && !name.isEmpty();
    }

    /** A user property must be named. */
    public static boolean d(String origin, String propertyName) {
        return propertyName != null && !propertyName.isEmpty();
    }

    /** An event may not claim another origin than the one logging it. */
    public static boolean e(String origin, String name, Bundle params) {
        return origin.equals(params.getString("_o", origin));
    }

    /** Marks the event with its origin, under "_o". */
    public static void g(String origin, String name, Bundle params) {
        params.putString("_o", origin);
    }
}
