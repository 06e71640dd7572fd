package app.main;

import com.priverex.mobile.MainActivity;

import qa.c_2;

public final class ActivityCallbackBinder {

    /**
     * Sets the activity's injector field directly; calling this again replaces the previous
     * injector.
     */
    public static void inject(MainActivity activity, c_2<Object> injector) {
        activity.injector = injector;
    }
}
