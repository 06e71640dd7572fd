package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Firebase's heartbeat storage: the time of the last heartbeat, per library and
 * overall, in the application's preferences. A heartbeat is due when the last one is a day old or
 * more; asking records a due one.
 */
public final class HeartbeatStore {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static HeartbeatStore instance;

    private final SharedPreferences preferences;

    private HeartbeatStore(Context context) {
        this.preferences = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
    }

    public static synchronized HeartbeatStore of(Context context) {
        if (instance == null) instance = new HeartbeatStore(context);
        return instance;
    }

    public synchronized boolean hasSdkHeartbeat(String key, long millis) {
        return due(key, millis);
    }

    public synchronized boolean hasGlobalHeartbeat(long millis) {
        return due("fire-global", millis);
    }

    private boolean due(String key, long millis) {
        if (preferences.contains(key) && millis - preferences.getLong(key, -1) < DAY_MILLIS) return false;
        preferences.edit().putLong(key, millis).apply();
        return true;
    }
}
