package v6;

import crashlytics.CrashlyticsLogger;

/**
 * Stand-in for Crashlytics' Logger under its short names; it is the crashlytics.CrashlyticsLogger
 * of this program: f is getLogger, b is debug, k is warn.
 */
public class b_2 extends CrashlyticsLogger {
    private static final b_2 LOGGER = new b_2();

    private b_2() {
        super("FirebaseCrashlytics");
    }

    public static b_2 f() {
        return LOGGER;
    }

    public void b(String message) {
        debug(message);
    }

    public void k(String message) {
        warn(message);
    }
}
