package w1;

import com.badoo.reaktive.scheduler.Scheduler;

/** Reaktive's Scheduler under its shortened name. */
public interface n_2 extends Scheduler {
}
