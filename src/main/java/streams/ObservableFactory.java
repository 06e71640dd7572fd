/*
 * Applies a mapper to the value of a one-value stream by delegating to x1.i_2, and returns the
 * result typed as x1.m_2.
 */
package streams;

import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Maps the value (map). */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    public static <T, R> x1.m_2<R> map(Single<? extends T> source, Function1<? super T, ? extends R> mapper) {
        return x1.i_2.a(source, mapper);
    }
}
