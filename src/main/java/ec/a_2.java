package ec;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * RxJava 3's CompositeDisposable under its shortened name: a = add; remove disposes and drops one,
 * clear all.
 */
public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }

    public final boolean remove(Disposable disposable) {
        return disposables.remove(disposable);
    }

    public final void clear() {
        disposables.clear();
    }
}
