/*
 * Replaces a Loading with Closed: N uses its argument only for k_2.e and returns s_2.b wrapping
 * the shared Closed instance. The Refresh branch applies it through the outer f_2.a of its chain.
 */
package app.trading;

import td.l_2;

import util.k_2;

import x1.m_2;
import x1.s_2;

final class ClosedOrdersMapper extends ud.m_2<m_2<? extends OrdersViewModel.ViewState.Closed>> implements l_2<OrdersViewModel.ViewState.Loading, m_2<? extends OrdersViewModel.ViewState.Closed>> {
    public static final ClosedOrdersMapper INSTANCE = new ClosedOrdersMapper();

    ClosedOrdersMapper() {
        super(1);
    }

    @Override
    public final m_2<OrdersViewModel.ViewState.Closed> N(OrdersViewModel.ViewState.Loading it) {
        k_2.e(it, "it");
        return s_2.b(OrdersViewModel.ViewState.Closed.INSTANCE);
    }
}
