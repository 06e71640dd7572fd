package app.notifications;

import id.Unit;
import td.Function1;
import util.Intrinsics;
import util.Lambda;

final class IgnoreErrorHandler extends Lambda implements Function1
{
    public static final IgnoreErrorHandler INSTANCE;

    static {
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

    /**
     * Only a null check. Every other error is dropped, and no state reaches the store.
     */
    public final void ignoreError( final Throwable t ) {
        Intrinsics.e( t, "it" );
    }
}
