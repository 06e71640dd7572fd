package id;

/**
 * kotlin.NoWhenBranchMatchedException under a short name.
 */
public class n_2 extends kotlin.NoWhenBranchMatchedException {
}
