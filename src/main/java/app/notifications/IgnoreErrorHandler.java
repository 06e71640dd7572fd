/*
 * Stateless Throwable callback that createDisposer passes with the action stream. It hands the
 * Throwable to Intrinsics.e with the label "it", does nothing else, and returns Unit.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorHandler extends Lambda implements Function1
{
    public static final IgnoreErrorHandler INSTANCE;

    static {
        // One shared instance is enough because the handler keeps no state.
        INSTANCE = new IgnoreErrorHandler();
    }

    IgnoreErrorHandler() {
        super( 1 );
    }

    @Override
    public Object invoke( final Object o ) {
        this.ignoreError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void ignoreError( final Throwable t ) {
        Intrinsics.e( t, "it" );
    }
}
