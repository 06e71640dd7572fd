package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the analytics SDK facade (not used here; no analytics server is reached). Its value
 * is the app-instance id: made once per install, kept in the application's preferences, and handed
 * to each subscriber when it subscribes.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public void subscribe(Context context, Function1<? super String, ?> callback) {
        SharedPreferences preferences = context.getSharedPreferences("analytics", Context.MODE_PRIVATE);
        String id;
        synchronized (this) {
            id = preferences.getString("app_instance_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString();
                preferences.edit().putString("app_instance_id", id).apply();
            }
        }
        callback.invoke(id);
    }
}
