/*
 * Second step of the TogglePatterns chain: it unboxes the Boolean from PatternsDisabledMapper and
 * returns the flow that NotificationSettingsViewModel builds for it through
 * access$getPatternsFlow.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PatternsEnableFlowMapper extends Lambda implements Function1
{
    final NotificationSettingsViewModel viewModel;

    PatternsEnableFlowMapper( final NotificationSettingsViewModel viewModel ) {
        super( 1 );
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke( final Object o ) {
        final boolean booleanValue = (Boolean) o;
        return this.loadPatterns( booleanValue );
    }

    public final v1.g_2<Unit> loadPatterns( final boolean b ) {
        return NotificationSettingsViewModel.access$getPatternsFlow( this.viewModel, b );
    }
}
