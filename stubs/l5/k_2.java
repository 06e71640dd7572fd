package l5;

/**
 * Stand-in for the Play services Task (play-services-tasks is not used here). The stand-ins do
 * their work before they hand a task out, so every task here is finished and successful when made,
 * and a listener runs at once.
 */
public class k_2<TResult> {
    private final TResult result;

    private k_2(TResult result) {
        this.result = result;
    }

    public static <TResult> k_2<TResult> forResult(TResult result) {
        return new k_2<>(result);
    }

    /** The result (getResult). */
    public TResult m() {
        return result;
    }

    /** Whether the task succeeded (isSuccessful); a task is only made once its work has succeeded. */
    public boolean q() {
        return true;
    }

    /** Adds a completion listener (addOnCompleteListener); the task is finished, so it runs at once. */
    public k_2<TResult> d(e_2<TResult> listener) {
        listener.a(this);
        return this;
    }
}
