/*
 * Turns a Boolean into an AuthorizedState that holds the account from the view model's profile
 * service. createDisposer uses it in the ProfileChanged branch, after the repository's clear()
 * call.
 */
package app.notifications;

import app.notifications.NotificationSettingsViewModel.SettingsState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AuthorizedStatusMapper extends Lambda implements Function1
{
    final NotificationSettingsViewModel viewModel;

    AuthorizedStatusMapper( final NotificationSettingsViewModel viewModel ) {
        super( 1 );
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke( final Object o ) {
        final boolean booleanValue = (Boolean) o;
        return this.toAuthorizedStatus( booleanValue );
    }

    public final SettingsState.AuthorizedState toAuthorizedStatus( final boolean b ) {
        // The flag b is never read. The account is read each time this runs, so the state reflects
        // the repository as it is at that moment.
        return new SettingsState.AuthorizedState( NotificationSettingsViewModel.access$getProfileService$p( this.viewModel ).getAccount() );
    }
}
