/*
 * Runs a Runnable on a target fixed at construction. If an executor is passed, the runnable goes
 * to it. Otherwise it goes to a Handler on the main looper, or, if disabled was true at
 * construction time, to ProgressExecutor's main-thread posting.
 */
package app.lifecycle;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.internal.Preconditions;

import app.progress.ProgressExecutor;

import java.util.concurrent.Executor;

public class Dispatcher {

    /**
     * Read only in the constructor, so changing it affects only Dispatchers built afterwards.
     */
    static boolean disabled = false;

    private final Executor executor;
    private final Handler handler;

    public Dispatcher(Executor executor) {
        this.executor = executor;
        // Without an executor, callbacks go to the main looper unless disabled.
        this.handler = (executor == null && !disabled) ? new Handler(Looper.getMainLooper()) : null;
    }

    public void execute(Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        Handler handler = this.handler;
        if (handler == null) {
            Executor executor = this.executor;
            if (executor != null) {
                executor.execute(runnable);
            } else {
                ProgressExecutor.getInstance().postToMainThread(runnable);
            }
        } else {
            handler.post(runnable);
        }
    }
}
