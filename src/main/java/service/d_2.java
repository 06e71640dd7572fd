package service;

/**
 * ServiceConfig under short names: a is the policy name, b the priority, c whether it is
 * available.
 */
public abstract class d_2 extends ServiceConfig {
    public abstract String a();

    public abstract int b();

    public abstract boolean c();

    @Override
    public String policy() {
        return a();
    }

    @Override
    public int priority() {
        return b();
    }

    @Override
    public boolean available() {
        return c();
    }
}
