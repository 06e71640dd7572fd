package streams;

import com.badoo.reaktive.single.Single;
import kotlin.jvm.functions.Function1;

/** flatMap here runs the action on the value and passes the value on (doOnBeforeSuccess). */
public final class FlatMapOps {
    private FlatMapOps() {
    }

    public static <T> x1.m_2<T> flatMap(Single<? extends T> source, Function1<? super T, ?> action) {
        return x1.d_2.b(source, action);
    }
}
