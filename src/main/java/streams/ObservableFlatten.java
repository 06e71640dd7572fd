package streams;

import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** Continues with the stream the mapper returns for the value (flatMap). */
public final class ObservableFlatten {
    private ObservableFlatten() {
    }

    public static <T, R> x1.m_2<R> flatMap(Single<? extends T> source, Function1<? super T, ? extends Single<? extends R>> mapper) {
        return x1.f_2.a(source, mapper);
    }
}
