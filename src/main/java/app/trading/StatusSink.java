/*
 * Callback for the Refresh effect. Each AuthorizedStatus it receives is checked as non-null and
 * pushed onto the owning view model's view-state sink, which is fetched through getStore on every
 * call.
 */
package app.trading;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StatusSink extends Lambda implements Function1 {
    final ProfileViewModel profileViewModel;

    StatusSink(ProfileViewModel profileViewModel ) {
        super(1);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object var1) {
        // A value of any type other than AuthorizedStatus fails this cast.
        this.storeStatus((ProfileViewModel.State.AuthorizedStatus)var1);
        return Unit.INSTANCE;
    }

    public final void storeStatus(ProfileViewModel.State.AuthorizedStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ProfileViewModel.getStore(profileViewModel).onNext(it);
    }
}
