/*
 * Reports which heartbeats a store holds for a given string at the current time. The create method
 * describes a factory that needs a Context and a set of HeartbeatListener objects, and it calls
 * the private constructor. That constructor hands createHeartbeatStore to w_2 as a lambda and
 * builds a one-thread executor. getSource asks the store for an SDK heartbeat and a global
 * heartbeat and folds the two answers into one HeartbeatSource.
 */
package app.heartbeat;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import t6.d_2;
import t6.q_2;
import t6.w_2;

import v7.b_2;

public class HeartbeatInfoImpl implements HeartbeatInfo {

    /**
     * Every thread this factory makes gets the same fixed name, so the executor's worker is easy
     * to spot among running threads.
     */
    private final static ThreadFactory threadFactory =
            runnable -> new Thread(runnable, "heartbeat-information-executor");

    private b_2<HeartbeatStore> heartbeatProvider;

    private HeartbeatInfoImpl(Context applicationContext, Set<HeartbeatListener> heartbeatListeners) {
        // With zero core threads, a maximum of one and an unbounded queue, the pool runs at most
        // one thread and queues further tasks behind it. An idle thread ends after 30 seconds.
        this(new w_2<>(
                        () -> createHeartbeatStore(applicationContext)),
                heartbeatListeners,
                new ThreadPoolExecutor(
                        0 /* core threads */,
                        1 /* max threads */,
                        30L /* keepalive */,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory));
    }

    HeartbeatInfoImpl(
            b_2<HeartbeatStore> heartbeatProvider,
            Set<HeartbeatListener> heartbeatListeners,
            Executor executor) {
        this.heartbeatProvider = heartbeatProvider;
    }

    public static d_2<HeartbeatInfo> create() {
        return d_2.c(HeartbeatInfo.class)
                .b(q_2.j(Context.class))
                .b(q_2.k(HeartbeatListener.class))
                .f(container -> new HeartbeatInfoImpl(container.a(Context.class),
                        container.b(HeartbeatListener.class))
                )
                .d();
    }

    @Override
    public HeartbeatSource getSource(String immutableString) {
        // Both checks use this one timestamp, so they judge the same moment.
        long now = System.currentTimeMillis();
        boolean sdkHeartbeatCollected = this.heartbeatProvider.get()
                .hasSdkHeartbeat(immutableString, now);
        boolean globalHeartbeatCollected = this.heartbeatProvider.get()
                .hasGlobalHeartbeat(now);

        // COMBINED needs both answers to be true. A lone global heartbeat yields GLOBAL, a lone
        // SDK heartbeat yields SDK, and neither yields NONE.
        if (sdkHeartbeatCollected && globalHeartbeatCollected) {
            return HeartbeatSource.COMBINED;
        } else if (globalHeartbeatCollected) {
            return HeartbeatSource.GLOBAL;
        } else if (sdkHeartbeatCollected) {
            return HeartbeatSource.SDK;
        } else {
            return HeartbeatSource.NONE;
        }
    }

    private static HeartbeatStore createHeartbeatStore(Context applicationContext) {
        return HeartbeatStore.of(applicationContext);
    }
}
