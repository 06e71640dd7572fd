/*
 * Builds the Changed view state for a ToggleSort action. N ignores its z_2 argument, flips the
 * stored sort type and pairs it with the stored payload, which is null until the reducer has
 * stored a Loaded or Changed.
 */
package app.trading;

import app.detection.TradesModel;

import icons.Direction;

import id.z_2;

import td.l_2;

import util.k_2;

import x1.m_2;
import x1.s_2;

final class ToggleSortHandler extends ud.m_2<m_2<? extends OrdersViewModel.ViewState.Changed>> implements l_2<z_2, m_2<? extends OrdersViewModel.ViewState.Changed>> {
    final OrdersViewModel viewModel;

    ToggleSortHandler(OrdersViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final m_2<OrdersViewModel.ViewState.Changed> N(z_2 it) {
        k_2.e(it, "it");
        Direction toggled;
        // Only UP maps to DOWN and anything else maps to UP, so from the default DOWN the first
        // toggle gives UP.
        if (OrdersViewModel.getState(this.viewModel).get().getSortType() == Direction.UP) {
            toggled = Direction.DOWN;
        } else {
            toggled = Direction.UP;
        }

        Direction newSort = toggled;
        TradesModel payload = OrdersViewModel.getState(this.viewModel).get().getPayload();
        k_2.c(payload);
        return s_2.b(new OrdersViewModel.ViewState.Changed(payload, newSort));
    }
}
