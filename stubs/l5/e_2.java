package l5;

/**
 * Stand-in for the Play services OnCompleteListener: called with the finished task.
 */
public interface e_2<TResult> {
    void a(k_2<TResult> task);
}
