/*
 * Adds a disposable to a composite through Reaktive's plusAssign extension, so Java callers can
 * use the Kotlin operator as a plain static call.
 */
package t1;

import com.badoo.reaktive.disposable.CompositeDisposable;
import com.badoo.reaktive.disposable.CompositeDisposableExtKt;
import com.badoo.reaktive.disposable.Disposable;

/** Reaktive's CompositeDisposable extensions: b = plusAssign. */
public final class b_2 {
    private b_2() {
    }

    public static void b(CompositeDisposable disposables, Disposable disposable) {
        CompositeDisposableExtKt.plusAssign(disposables, disposable);
    }
}
