/*
 * Bound by signalsFlow to the view-state object under the name onNext. It casts each SettingsState
 * from a signals toggle and passes it to that object's g method, returning Unit so the chain can
 * continue.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.Intrinsics;
import util.j_2;

final class SignalsStateForwarder extends j_2 implements Function1
{
    SignalsStateForwarder( final Object o ) {
        super(1, o, z1.a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Object invoke( final Object o ) {
        this.forwardState((NotificationSettingsViewModel.SettingsState)o);
        return Unit.INSTANCE;
    }

    public final void forwardState( final NotificationSettingsViewModel.SettingsState p1 ) {
        Intrinsics.e( p1, "p0" );
        ( (z1.a_2) this.o ).g( p1 );
    }
}
