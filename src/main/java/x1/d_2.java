/*
 * Attaches side effects that run before a Single's error or success reaches the downstream
 * observer, returning the result as m_2.
 */
package x1;

import com.badoo.reaktive.single.DoOnBeforeKt;
import com.badoo.reaktive.single.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reaktive's Single.doOnBeforeError (a) and doOnBeforeSuccess (b). */
public final class d_2 {
    private d_2() {
    }

    public static <T> m_2<T> a(Single<? extends T> single, Function1<? super Throwable, ?> action) {
        // The action's own return value is dropped; the lambda returns Unit because Reaktive
        // expects a Kotlin function returning Unit.
        return m_2.of(DoOnBeforeKt.doOnBeforeError(single, e -> {
            action.invoke(e);
            return Unit.INSTANCE;
        }));
    }

    public static <T> m_2<T> b(Single<? extends T> single, Function1<? super T, ?> action) {
        return m_2.of(DoOnBeforeKt.doOnBeforeSuccess(single, value -> {
            action.invoke(value);
            return Unit.INSTANCE;
        }));
    }
}
