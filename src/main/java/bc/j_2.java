package bc;

/** RxJava 3's SingleEmitter under its shortened name: a = onSuccess, c = onError. */
public interface j_2<T> {
    void a(T value);

    void c(Throwable error);
}
