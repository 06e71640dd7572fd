/*
 * Helpers for wake-lock logging: filters that turn the GMS package name into null for
 * WakeLockTracker, and a key builder combining process id, identity hash and optional suffix.
 */
package tracking;

import android.os.PowerManager;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;

public class WakeLockUtil {
    private static final String GMS_PACKAGE_NAME = "com.google.android.gms";

    // A list holding only the GMS package is reported as null.
    static List<String> filterGmsPackages(List<String> list) {
        // Lists of any other size, including empty or null, pass through unchanged.
        if (list != null && list.size() == 1) {
            String packageName = list.get(0);
            return GMS_PACKAGE_NAME.equals(packageName) ? null : list;
        } else {
            return list;
        }
    }
    static String filterGmsPackage(String packageName) {
        return GMS_PACKAGE_NAME.equals(packageName) ? null : packageName;
    }
    public static String getWakeLockKey(PowerManager.WakeLock wakeLock, String strKey) {
        // Example: pid 1234 and hash 5 give 1234 << 32 | 5 = 5299989643269; with strKey "lock" the
        // key is "5299989643269lock".
        long pidHash = ((long) Process.myPid() << 32L) | (long) System.identityHashCode(wakeLock);
        String str1 = String.valueOf(pidHash);
        String str2 = String.valueOf(TextUtils.isEmpty(strKey) ? "" : strKey);
        return str2.length() != 0 ? str1.concat(str2) : new String(str1);
    }
}
