/*
 * Second step of the ToggleSignals chain: it unboxes the Boolean from SignalsDisabledMapper and
 * returns the flow that NotificationSettingsViewModel builds for it through access$getSignalsFlow.
 */
package app.notifications;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SignalsEnableFlowMapper extends Lambda implements Function1
{
    final NotificationSettingsViewModel viewModel;

    SignalsEnableFlowMapper( final NotificationSettingsViewModel viewModel ) {
        super( 1 );
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke( final Object o ) {
        final boolean booleanValue = (Boolean) o;
        return this.loadSignals( booleanValue );
    }

    public final v1.g_2<Unit> loadSignals( final boolean b ) {
        return NotificationSettingsViewModel.access$getSignalsFlow( this.viewModel, b );
    }
}
