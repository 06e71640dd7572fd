/*
 * Reports an error to Reaktive's handleReaktiveError, turning the caller's Function1 into the
 * Unit-returning handler that Reaktive expects.
 */
package a2;

import com.badoo.reaktive.utils.HandleSourceErrorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Reaktive's utils: c = handleReaktiveError. */
public final class e_2 {
    private e_2() {
    }

    public static void c(Throwable error, Function1<? super Throwable, ?> onError) {
        // Whatever the handler returns is dropped; Unit is returned only because Kotlin's function
        // type requires it.
        HandleSourceErrorKt.handleReaktiveError(error, e -> {
            onError.invoke(e);
            return Unit.INSTANCE;
        });
    }
}
