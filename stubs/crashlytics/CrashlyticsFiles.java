package crashlytics;

import java.io.File;

/**
 * Stand-in for Crashlytics' file store: the directories its reports are kept in.
 */
public interface CrashlyticsFiles {
    File getCacheDir();

    File getSessionsDir();

    File getReportsDir();

    File getNativeReportsDir();

    File getFatalReportsDir();

    File getTempDir();
}
