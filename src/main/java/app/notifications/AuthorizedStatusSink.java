/*
 * Takes the AuthorizedState built by AuthorizedStatusMapper in the ProfileChanged branch and
 * passes it to the g method of the view model's view-state object. It returns Unit so it fits the
 * Function1 shape the chain expects.
 */
package app.notifications;

import app.notifications.NotificationSettingsViewModel.SettingsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorizedStatusSink extends Lambda implements Function1
{
    final NotificationSettingsViewModel viewModel;

    AuthorizedStatusSink( final NotificationSettingsViewModel viewModel ) {
        super( 1 );
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke( final Object o ) {
        // Any input that is not an AuthorizedState fails here with a ClassCastException.
        this.saveAuthorizedStatus((SettingsState.AuthorizedState)o);
        return Unit.INSTANCE;
    }

    public final void saveAuthorizedStatus( final SettingsState.AuthorizedState authorizedState ) {
        Intrinsics.e( authorizedState, "it" );
        NotificationSettingsViewModel.access$getStore$p( this.viewModel ).g( authorizedState );
    }
}
