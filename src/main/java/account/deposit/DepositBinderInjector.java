/*
 * Assigns a supplied deposit view binder to the fragment's public binder field, which
 * getViewBinder later reads.
 */
package account.deposit;

import app.auth.DepositStore;
import app.mvi.ViewBinder;

public final class DepositBinderInjector {
    public static void injectBinder(DepositFragment fragment, ViewBinder<DepositStore.DepositAction, DepositStore.DepositResult> binder) {
        fragment.binder = binder;
    }
}
