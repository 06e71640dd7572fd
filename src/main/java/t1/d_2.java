package t1;

import com.badoo.reaktive.disposable.SerialDisposable;

/** Reaktive's DisposableWrapper (a SerialDisposable): e = isDisposed, j = replace, k = set (b = dispose from c_2). */
public class d_2 extends SerialDisposable implements c_2 {
    public final boolean e() {
        return isDisposed();
    }

    public final c_2 j(c_2 disposable) {
        return (c_2) replace(disposable);
    }

    public final void k(c_2 disposable) {
        set(disposable);
    }
}
