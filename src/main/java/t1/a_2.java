package t1;

import com.badoo.reaktive.disposable.CompositeDisposable;
import com.badoo.reaktive.disposable.Disposable;

/** Reaktive's CompositeDisposable: a = add, k = clear with Kotlin's default argument (dispose = true). */
public final class a_2 extends CompositeDisposable {
    public final boolean a(Disposable disposable) {
        return add(disposable);
    }

    public static void k(a_2 disposables, boolean dispose, int mask, Object marker) {
        disposables.clear((mask & 1) != 0 || dispose);
    }
}
