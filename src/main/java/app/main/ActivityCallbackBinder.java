/*
 * Stores the dispatching injector in MainActivity's injector field, replacing any earlier value.
 */
package app.main;

import com.priverex.mobile.MainActivity;

import dagger.android.DispatchingAndroidInjector;

public final class ActivityCallbackBinder {

    public static void inject(MainActivity activity, DispatchingAndroidInjector<Object> injector) {
        activity.injector = injector;
    }
}
