package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Play services' LifecycleCallback: a callback told when its activity stops. Play
 * services hangs the callbacks on a hidden fragment; here each activity's callbacks are kept in a
 * holder that listens to the application's activity lifecycle.
 */
public class LifecycleCallback {
    private static final Map<Activity, Holder> holders = new HashMap<>();

    protected final LifecycleFragment mLifecycleFragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    /** The holder of the activity's callbacks, made on the first call for that activity. */
    public static LifecycleFragment getFragment(LifecycleActivity lifecycleActivity) {
        Activity activity = lifecycleActivity.activity;
        synchronized (holders) {
            Holder holder = holders.get(activity);
            if (holder == null) {
                holder = new Holder(activity);
                holders.put(activity, holder);
                activity.getApplication().registerActivityLifecycleCallbacks(holder);
            }
            return holder;
        }
    }

    public void onStop() {
    }

    private static final class Holder implements LifecycleFragment, Application.ActivityLifecycleCallbacks {
        private final Map<String, LifecycleCallback> callbacks = new ConcurrentHashMap<>();
        private final Activity activity;

        Holder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addCallback(String tag, LifecycleCallback callback) {
            callbacks.put(tag, callback);
        }

        @Override
        public <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type) {
            return type.cast(callbacks.get(tag));
        }

        @Override
        public void onActivityStopped(Activity stopped) {
            if (stopped == activity) for (LifecycleCallback callback : callbacks.values()) callback.onStop();
        }

        /**
         * On destroy the holder only unregisters and drops itself, and no callback is told; Play
         * services also passes onDestroy, onStart, onResume and onSaveInstanceState on to its
         * callbacks.
         */
        @Override
        public void onActivityDestroyed(Activity destroyed) {
            if (destroyed != activity) return;
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            synchronized (holders) {
                holders.remove(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
