package x1;

/** Reaktive's SingleEmitter: a = onSuccess, c = onError, h = setDisposable. */
public interface n_2<T> extends r1.c_2 {
    void a(T value);

    void h(t1.c_2 disposable);
}
