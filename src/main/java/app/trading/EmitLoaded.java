/*
 * Turns each TradesModel from the LoadOrders chain into a Loaded wrapped by s_2.b and calls g with
 * it on the view model's stateSubject, which subscribeState reads. The sort type is taken from the
 * stored State as each model arrives, not when the action was issued.
 */
package app.trading;

import app.detection.TradesModel;

import id.z_2;

import td.l_2;

import util.k_2;

import x1.s_2;

final class EmitLoaded extends ud.m_2 implements l_2 {
    final OrdersViewModel viewModel;

    EmitLoaded(OrdersViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object N(Object value) {
        this.emitLoaded((TradesModel)value);
        return z_2.a;
    }

    public final void emitLoaded(TradesModel it) {
        k_2.e(it, "it");
        OrdersViewModel.getStateSubject(this.viewModel).g(s_2.b(new OrdersViewModel.ViewState.Loaded(it, OrdersViewModel.getState(this.viewModel).get().getSortType())));
    }
}
