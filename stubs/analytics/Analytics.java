package analytics;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the analytics SDK facade (no analytics server is reached). Its value is the
 * app-instance id, which only the analytics service gives; with none behind it, no value comes, so
 * a subscriber is never called.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void subscribe(Context context, Function1<? super String, ?> callback) {
    }
}
