package util;

/** Identity of this app towards the backend. */
public final class AppInfo {
    private AppInfo() {
    }

    // The application id, the same one the banner requests send as APP_ID.
    public static String getClientId() {
        return "com.prinorix.android.signals";
    }
}
