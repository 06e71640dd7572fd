/*
 * Builds WakeLockEvent records for selected event types and delivers them by starting the service
 * named by LoggingConstants.WAKELOCK_SERVICE. Reporting proceeds only while isEnabled() is true;
 * the flag is lazily set to FALSE on first read. Keys must be non-empty, and a host package or
 * single-entry package list naming GMS is sent as null.
 */
package tracking;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.stats.WakeLockEvent;

import java.util.List;

import w4.ProcessInfo;

public class WakeLockTracker {
    private static WakeLockTracker instance = new WakeLockTracker();
    public static WakeLockTracker getInstance() {
        return instance;
    }
    private static void sendToService(Context context, WakeLockEvent event) {
        try {
            context.startService((new Intent()).setComponent(LoggingConstants.WAKELOCK_SERVICE).putExtra("com.google.android.gms.common.stats.EXTRA_LOG_EVENT", event));
        } catch (Exception exception) {
            Log.wtf("WakeLockTracker", exception);
        }
    }
    private static Boolean enabled;
    private static boolean isEnabled() {
        if (enabled == null) enabled = Boolean.FALSE;
      return enabled;
    }
    public void logWakeLockEvent(Context context, String key, int eventType, String name, String secondaryName, String codePackage, int lockType, List<String> packages) {
      // The variant without a timeout records a timeout of 0.
      logWakeLockEventWithTimeout(context, key, eventType, name, secondaryName, codePackage, lockType, packages, 0L);
    }
    public void logWakeLockEventWithTimeout(Context context, String key, int eventType, String name, String secondaryName, String codePackage, int lockType, List<String> packages, long timeout) {
      String message;
      if (!isEnabled())
        return;
      if (TextUtils.isEmpty(key)) {
        message = String.valueOf(key);
        // Example: a null key becomes "null" and logs "missing wakeLock key. null"; an empty key
        // has length 0 and logs just the prefix.
        if (message.length() != 0) {
          message = "missing wakeLock key. ".concat(message);
        } else {
          message = new String("missing wakeLock key. ");
        }
        Log.e("WakeLockTracker", message);
        return;
      }
      // Only these event types are reported.
      if (7 == eventType || 8 == eventType || 10 == eventType || 11 == eventType) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int processId = ProcessInfo.getProcessId(context);
        String packageName = context.getPackageName();
        // The host package becomes null when it is the GMS package.
        String hostPackage = WakeLockUtil.filterGmsPackage(packageName);
        sendToService(context, new WakeLockEvent(currentTimeMillis, eventType, name, lockType,
            WakeLockUtil.filterGmsPackages(packages), key, elapsedRealtime, processId, secondaryName, hostPackage,
            ProcessInfo.getVersionCode(context), timeout, codePackage, false));
      }
    }
}
