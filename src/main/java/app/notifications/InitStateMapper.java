/*
 * Builds the LoadedState for a LoadSettings action from two cached flags in the settings store and
 * the account from the trading repository, all read when invoked. The Unit input only triggers the
 * read.
 */
package app.notifications;

import app.notifications.NotificationSettingsViewModel.SettingsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class InitStateMapper extends Lambda<SettingsState.LoadedState> implements Function1<Unit, SettingsState.LoadedState>
{
    final NotificationSettingsViewModel viewModel;

    InitStateMapper( final NotificationSettingsViewModel viewModel ) {
        super( 1 );
        this.viewModel = viewModel;
    }

    @Override
    public final SettingsState.LoadedState invoke( final Unit unit ) {
        Intrinsics.e( unit, "it" );
        // LoadedState takes (signalsEnabled, patternsEnabled, profile), so isNotificationsEnabled
        // fills the signals flag and isLoggedIn fills the patterns flag. Swapping them would swap
        // the two toggles.
        return new SettingsState.LoadedState( NotificationSettingsViewModel.access$getCacheService$p( this.viewModel ).isNotificationsEnabled(),
                NotificationSettingsViewModel.access$getCacheService$p( this.viewModel ).isLoggedIn(),
                NotificationSettingsViewModel.access$getProfileService$p( this.viewModel ).getAccount() );
    }
}
