package x1;

import com.badoo.reaktive.single.VariousKt;

/** Reaktive's single factories: b = singleOf. */
public final class s_2 {
    private s_2() {
    }

    public static <T> m_2<T> b(T value) {
        return m_2.of(VariousKt.singleOf(value));
    }
}
