package com.google.android.gms.common.api.internal;

/**
 * Stand-in for Play services' LifecycleFragment: holds an activity's lifecycle callbacks by tag.
 */
public interface LifecycleFragment {
    void addCallback(String tag, LifecycleCallback callback);

    <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type);
}
