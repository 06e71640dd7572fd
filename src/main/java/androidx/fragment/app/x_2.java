package androidx.fragment.app;

/**
 * FragmentTransaction under a short name: hands its calls on to the transaction it wraps.
 */
public final class x_2 {

    final FragmentTransaction transaction;

    x_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** addToBackStack */
    public x_2 g(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    /** remove */
    public x_2 o(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    /** commit */
    public int i() {
        return transaction.commit();
    }
}
