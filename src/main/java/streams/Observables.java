package streams;

/** Builds a stream of one value: just and getLatest are both singleOf. */
public final class Observables {
    private Observables() {
    }

    public static <T> x1.m_2<T> just(T value) {
        return x1.s_2.b(value);
    }

    public static <T> x1.m_2<T> getLatest(T value) {
        return x1.s_2.b(value);
    }
}
