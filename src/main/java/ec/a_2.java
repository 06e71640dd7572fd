package ec;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/** RxJava 3's CompositeDisposable under its shortened name: a = add. */
public final class a_2 {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public final boolean a(Disposable disposable) {
        return disposables.add(disposable);
    }
}
