/*
 * First step of the TogglePatterns chain: it ignores the Unit trigger and returns the negation of
 * the store's isLoggedIn. E.g. a stored false produces true, which selects patternsFlow(true).
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PatternsDisabledMapper extends Lambda<Boolean> implements Function1<Unit, Boolean>
{
    final NotificationSettingsViewModel viewModel;

    PatternsDisabledMapper( final NotificationSettingsViewModel viewModel ) {
        super( 1 );
        this.viewModel = viewModel;
    }

    @Override
    public final Boolean invoke( final Unit unit ) {
        Intrinsics.e( unit, "it" );
        return !NotificationSettingsViewModel.access$getCacheService$p( this.viewModel ).isLoggedIn();
    }
}
