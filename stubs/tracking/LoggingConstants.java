package tracking;

import android.content.ComponentName;

/**
 * Stand-in for Play services' logging constants: the Play services component that takes
 * wake-lock events.
 */
public final class LoggingConstants {
    public static final ComponentName WAKELOCK_SERVICE =
            new ComponentName("com.google.android.gms", "com.google.android.gms.common.stats.GmsCoreStatsService");

    private LoggingConstants() {
    }
}
