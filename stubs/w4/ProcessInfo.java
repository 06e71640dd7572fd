package w4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/**
 * Stand-in for Play services' process and package facts used in wake-lock events.
 */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    public static int getProcessId(Context context) {
        return Process.myPid();
    }

    /** The version code of the calling app; -1 when its package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
