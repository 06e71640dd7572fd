package t1;

import com.badoo.reaktive.disposable.Disposable;

/** Reaktive's Disposable under its shortened name: b = dispose. */
public interface c_2 extends Disposable {
    default void b() {
        dispose();
    }

    /** Views a Reaktive Disposable as c_2. */
    static c_2 of(Disposable d) {
        if (d instanceof c_2) return (c_2) d;
        return new c_2() {
            @Override public boolean isDisposed() { return d.isDisposed(); }
            @Override public void dispose() { d.dispose(); }
        };
    }
}
