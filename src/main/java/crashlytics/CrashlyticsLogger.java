/*
 * Writes messages to the Android log under one tag, filtered by priority: each public method maps
 * to a fixed Android priority, from verbose 2 up to error 6, and logs only when isLoggable allows
 * it. The message-only variants pass a null Throwable.
 */
package crashlytics;

import android.util.Log;

public class CrashlyticsLogger {
    /**
     * Shared logger under the FirebaseCrashlytics tag, returned by getInstance().
     */
    static final CrashlyticsLogger INSTANCE = new CrashlyticsLogger("FirebaseCrashlytics");
    private final String tag;
    private int level;
    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        // Threshold 4 is Log.INFO, so info, warn and error always print, while debug and verbose
        // depend on the system tag setting.
        this.level = 4;
    }
    /**
     * Example: debug asks for level 3; 4 <= 3 fails, so it prints only if Log.isLoggable(tag, 3)
     * is true.
     */
    private boolean isLoggable(int level) {
        if (this.level <= level || Log.isLoggable(tag, level)) return true;
        return false;
    }
    public static CrashlyticsLogger getInstance() { return INSTANCE; }
    public void debug(String message) { debugWithThrowable(message, null); }
    public void debugWithThrowable(String message, Throwable throwable) {
        if (isLoggable(3)) Log.d(tag, message, throwable);
    }
    public void error(String message) { errorWithThrowable(message, null); }
    public void errorWithThrowable(String message, Throwable throwable) {
        if (isLoggable(6)) Log.e(tag, message, throwable);
    }
    public void info(String message) { infoWithThrowable(message, null); }
    public void infoWithThrowable(String message, Throwable throwable) {
        if (isLoggable(4)) Log.i(tag, message, throwable);
    }
    public void verbose(String message) { verboseWithThrowable(message, null); }
    public void verboseWithThrowable(String message, Throwable throwable) {
        if (isLoggable(2)) Log.v(tag, message, throwable);
    }
    public void warn(String message) { warnWithThrowable(message, null); }
    public void warnWithThrowable(String message, Throwable throwable) {
        if (isLoggable(5)) Log.w(tag, message, throwable);
    }
}
