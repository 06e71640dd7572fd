package dc;

import android.os.Handler;
import android.os.Looper;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The Android main-thread scheduler for RxJava 3 (a = mainThread), posting to the main looper. */
public final class a_2 {
    private static Scheduler main;

    private a_2() {
    }

    public static synchronized Scheduler a() {
        if (main == null) main = Schedulers.from(new Handler(Looper.getMainLooper())::post);
        return main;
    }
}
