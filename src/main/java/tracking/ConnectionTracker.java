/*
 * Wraps Context.bindService and unbindService behind a process-wide singleton, refusing binds
 * whose explicit target component belongs to a package PackageStates reports as stopped. bind
 * passes the calling context's class name to bindTracked; unbind goes straight to the Context.
 */
package tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.util.Log;

import java.util.Collections;
import java.util.List;

import w4.PackageStates;

public class ConnectionTracker {
    /**
     * volatile is needed for double-checked locking: a thread that sees a non-null instance also
     * sees it fully constructed.
     */
    private static volatile ConnectionTracker instance;
    private static final Object lock = new Object();
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        return instance;
    }
    private final List<String> stoppedPackages;
    private final List<String> blockedServices;
    private final List<String> allowedServices;
    private final List<String> excludedServices;
    private ConnectionTracker() {
        this.stoppedPackages = Collections.emptyList();
        this.blockedServices = Collections.emptyList();
        this.allowedServices = Collections.emptyList();
        this.excludedServices = Collections.emptyList();
    }
    public boolean bind(Context context, Intent intent, ServiceConnection serviceConnection, int flags) {
        return bindTracked(context, context.getClass().getName(), intent, serviceConnection, flags);
    }
    public void unbind(Context context, ServiceConnection serviceConnection) {
        context.unbindService(serviceConnection);
    }
    public final boolean bindTracked(Context context, String callerName, Intent intent, ServiceConnection serviceConnection, int flags) {
        ComponentName componentName = intent.getComponent();
        // Only explicit intents are checked; an implicit intent has no component and goes straight
        // to bindService.
        if (componentName != null && PackageStates.isStopped(context, componentName.getPackageName())) {
            Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
            // Returning false matches bindService's own failure result, so callers need no
            // separate path; bindService is never called here.
            return false;
        } else {
            return context.bindService(intent, serviceConnection, flags);
        }
    }
}
