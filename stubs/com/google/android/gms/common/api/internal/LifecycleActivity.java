package com.google.android.gms.common.api.internal;

import android.app.Activity;

/**
 * Stand-in for Play services' LifecycleActivity (play-services-basement is not used here): the
 * activity whose lifecycle callbacks follow.
 */
public class LifecycleActivity {
    final Activity activity;

    public LifecycleActivity(Activity activity) {
        this.activity = activity;
    }
}
