/*
 * Contract for crash-reporting calls keyed by a string: boolean queries, a files accessor and
 * logging methods; DeferredCrashlyticsApi implements it by forwarding to a delegate that may be
 * absent.
 */
package crashlytics;

public interface CrashlyticsEventApi {
    boolean isCrashReportingEnabled(String key);
    boolean isEnabled(String key);
    CrashlyticsFiles getFiles(String key);
    void logError(String key, String value, String label, String name, String detail, int code, String color);
    void logEvent(String key, int number, String name, int event, long id, long count, boolean flag, int image, String label, String detail);
    void logFlag(String key, String name, String flag, boolean color);
    boolean isLogged(String key);
    void logTiming(String key, String traceName, long start);
}
