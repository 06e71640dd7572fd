package com.google.firebase.analytics.connector.internal;

/**
 * Stand-in for the analytics connector's listener of the in-app messaging origin ("fiam"); it
 * passes events on like f_2.
 */
public class d_2 extends f_2 {
    public d_2(g5.a_2 measurement, o6.a_2.b_3 callback) {
        super(measurement, callback);
    }
}
