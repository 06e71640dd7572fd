/*
 * Maps each Boolean emitted by the repository's clear() into an AuthorizedStatus state. The
 * account is read from the view model's repository on every call, so it reflects the account after
 * clearing rather than at construction.
 */
package app.trading;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ProfileMapper extends Lambda implements Function1 {
    final ProfileViewModel profileViewModel;

    ProfileMapper(ProfileViewModel profileViewModel ) {
        super(1);
        this.profileViewModel = profileViewModel;
    }

    @Override
    public Object invoke(Object var1) {
        return this.mapToAuthorized(((Boolean)var1).booleanValue());
    }

    public final ProfileViewModel.State.AuthorizedStatus mapToAuthorized(boolean isLogin) {
        return new ProfileViewModel.State.AuthorizedStatus(ProfileViewModel.getProfileService(profileViewModel).getAccount());
    }
}
