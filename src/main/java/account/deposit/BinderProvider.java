/*
 * Supplies the ViewBinder for the account-created screen as a Dagger Factory. get takes an
 * AccountCreatedStore from the injected provider and hands it to ServiceModule.createBinder, and
 * ProvisionChecks.checkNotNull verifies the result before it is returned. The static create and
 * provideBinder offer the same two steps without needing an instance.
 */
package account.deposit;

import app.auth.AccountCreatedStore;
import app.mvi.ViewBinder;
import dagger.internal.Factory;
import di.ProvisionChecks;
import javax.inject.Provider;

public final class BinderProvider implements Factory<ViewBinder<AccountCreatedStore.Action, AccountCreatedStore.State>> {

    private final Provider<AccountCreatedStore> provider;

    public BinderProvider(Provider<AccountCreatedStore> provider) {
        this.provider = provider;
    }

    public static BinderProvider create(Provider<AccountCreatedStore> provider) {
        return new BinderProvider(provider);
    }

    public static ViewBinder<AccountCreatedStore.Action, AccountCreatedStore.State> provideBinder(AccountCreatedStore interactor) {
        return ProvisionChecks.checkNotNull(ServiceModule.INSTANCE.createBinder(interactor));
    }

    @Override
    public ViewBinder<AccountCreatedStore.Action, AccountCreatedStore.State> get() {
        return provideBinder(provider.get());
    }
}
