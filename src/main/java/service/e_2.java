package service;

/**
 * ServiceProvider under short names: a is whether it is available, b its priority.
 */
public abstract class e_2 extends ServiceProvider {
    public abstract boolean a();

    public abstract int b();

    @Override
    protected boolean isAvailable() {
        return a();
    }

    @Override
    protected int priority() {
        return b();
    }
}
