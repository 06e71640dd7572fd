/*
 * For each Loading that the Refresh chain hands it, reloadOnClose calls
 * OrdersViewModel.subscribeStateOf. That runs subscribeState, which builds the stateSubject chain
 * and passes its handle to disposables. The Loading itself is otherwise unused.
 */
package app.trading;

import id.z_2;

import td.l_2;

import util.k_2;

final class ReloadOnDismiss extends ud.m_2 implements l_2 {
    final OrdersViewModel viewModel;

    ReloadOnDismiss(OrdersViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object N(Object value) {
        this.reloadOnClose((OrdersViewModel.ViewState.Loading)value);
        return z_2.a;
    }

    public final void reloadOnClose(OrdersViewModel.ViewState.Loading it) {
        k_2.e(it, "it");

        OrdersViewModel.subscribeStateOf(this.viewModel);
    }
}
