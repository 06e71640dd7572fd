package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

/**
 * Stand-in for the analytics connector's listener of an origin: registers with measurement and
 * passes each logged event on as a message (id 2) whose Bundle holds "name" and "params".
 */
public class f_2 {
    public f_2(g5.a_2 measurement, o6.a_2.b_3 callback) {
        measurement.addListener((origin, name, params, timestampMillis) -> {
            Bundle message = new Bundle();
            message.putString("name", name);
            message.putBundle("params", params);
            callback.a(2, message);
        });
    }
}
