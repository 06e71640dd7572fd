/*
 * Supplies schedulers as n_2: computation and io by wrapping Reaktive's own, and main through one
 * shared Handler-based scheduler. Each executor of the main scheduler tags its posts with itself,
 * so cancel removes only its own queued work. A generation counter also drops tasks that have
 * already left the queue when cancel or dispose runs.
 */
package w1;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import com.badoo.reaktive.scheduler.Scheduler;
import com.badoo.reaktive.scheduler.SchedulersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reaktive's schedulers: a = computation, b = io, c = main. Reaktive's JVM build has no Android
 * main scheduler, so c posts to the main looper.
 */
public final class o_2 {
    private static final n_2 MAIN = new MainScheduler();

    private o_2() {
    }

    public static n_2 a() {
        return of(SchedulersKt.getComputationScheduler());
    }

    public static n_2 b() {
        return of(SchedulersKt.getIoScheduler());
    }

    public static n_2 c() {
        return MAIN;
    }

    /**
     * Wraps a Reaktive scheduler as n_2, passing both calls straight through.
     */
    private static n_2 of(Scheduler scheduler) {
        return new n_2() {
            @Override public Executor newExecutor() { return scheduler.newExecutor(); }
            @Override public void destroy() { scheduler.destroy(); }
        };
    }

    /** Runs tasks on the main thread through a Handler; each executor cancels only its own tasks. */
    private static final class MainScheduler implements n_2 {
        @Override
        public Executor newExecutor() {
            return new Executor() {
                private final Handler handler = new Handler(Looper.getMainLooper());
                private volatile boolean disposed;
                // Bumped by cancel. Each posted task captures the value at submit time and runs
                // only if it still matches.
                private volatile int generation;

                @Override
                public void submit(long delayMillis, Function0<Unit> task) {
                    post(delayMillis, generation, task::invoke);
                }

                @Override
                public void submitRepeating(long startDelayMillis, long periodMillis, Function0<Unit> task) {
                    int g = generation;
                    post(startDelayMillis, g, new Runnable() {
                        @Override
                        public void run() {
                            task.invoke();
                            // Reposted after the task finishes, so the period counts from the end
                            // of each run. For example, a run at uptime 1000 with period 500 that
                            // takes 20 ms runs next near 1520.
                            post(periodMillis, g, this);
                        }
                    });
                }

                private void post(long delayMillis, int g, Runnable task) {
                    // Posting with the executor as token lets removeCallbacksAndMessages(this)
                    // target just these tasks. Uptime does not advance in deep sleep, so delays
                    // stretch during it.
                    handler.postAtTime(() -> {
                        if (!disposed && g == generation) task.run();
                    }, this, SystemClock.uptimeMillis() + delayMillis);
                }

                @Override
                public void cancel() {
                    generation++;
                    handler.removeCallbacksAndMessages(this);
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }

                @Override
                public void dispose() {
                    // After dispose, later submits are still posted, but the disposed check keeps
                    // them from running.
                    disposed = true;
                    cancel();
                }
            };
        }

        @Override
        public void destroy() {
        }
    }
}
