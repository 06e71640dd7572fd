/*
 * Coroutine dispatcher that creates its own underlying dispatcher from a thread count and name,
 * then derives a second one from it with E0 using the same count. Both overridden dispatch methods
 * hand their work to the derived dispatcher. close shuts down the underlying one at most once,
 * guarded by an atomic flag.
 */
package app.coroutines;

import ee.g0_2;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.scheduling.c_2;

import coroutines.context.g_2;

import util.k_2;

public final class ThreadPoolDispatcher extends g0_2 implements Closeable {

    /**
     * Updates the volatile _closed field in place, so the name string must match the declared
     * field exactly.
     */
    private static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(ThreadPoolDispatcher.class, "_closed");

    private final c_2 dispatcher;

    private final g0_2 limitedDispatcher;

    private volatile int _closed = 0;

    public ThreadPoolDispatcher(int threadCount, String dispatcherName) {
        k_2.e(dispatcherName, "dispatcherName");

        this.dispatcher = new c_2(threadCount, threadCount, dispatcherName);
        this.limitedDispatcher = this.dispatcher.E0(threadCount);
    }

    @Override
    public void C0(g_2 context, Runnable block) {
        k_2.e(context, "context");
        k_2.e(block, "block");

        this.limitedDispatcher.C0(context, block);
    }

    @Override
    public boolean D0(g_2 context) {
        k_2.e(context, "context");

        return this.limitedDispatcher.D0(context);
    }

    @Override
    public void close() {
        // Only the first call closes the underlying dispatcher.
        if (!closedUpdater.compareAndSet(this, 0, 1)) {
            return;
        }

        this.dispatcher.close();
    }

}
