package scheduler;

/** The scheduler the stores run their state writes on: Reaktive's computation scheduler. */
public final class Schedulers {
    private Schedulers() {
    }

    public static w1.n_2 defaultScheduler() {
        return w1.o_2.a();
    }
}
