package v1;

import com.badoo.reaktive.observable.VariousKt;

/** Reaktive's observable factories: c = observableOf. */
public final class w_2 {
    private w_2() {
    }

    public static <T> g_2<T> c(T value) {
        return g_2.of(VariousKt.observableOf(value));
    }
}
