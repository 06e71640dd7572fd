/*
 * Singleton one-argument function used as an effect error callback. invoke casts its argument to
 * Throwable, throws only if that argument is null, and otherwise discards it and returns Unit.
 */
package app.trading;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Error handler that swallows every error
final class ErrorIgnorer extends Lambda implements Function1 {

    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    ErrorIgnorer() {
        super(1);

    }

    @Override
    public Object invoke(Object var1) {
        this.ignoreError((Throwable)var1);
        return Unit.INSTANCE;
    }

    public final void ignoreError(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
