/*
 * Widens the element type without changing the value: N returns its argument cast from m_2 of a
 * ViewState subtype to m_2 of ViewState. subscribeState applies it to stateSubject through t_2.a.
 */
package app.trading;

import td.l_2;

import util.k_2;

import x1.m_2;

final class AsStateMapper extends ud.m_2<m_2<? extends OrdersViewModel.ViewState>>
        implements l_2<m_2<? extends OrdersViewModel.ViewState>, m_2<? extends OrdersViewModel.ViewState>> {
    public static final AsStateMapper INSTANCE = new AsStateMapper();

    AsStateMapper() {
        super(1);
    }

    @Override
    public final m_2<OrdersViewModel.ViewState> N(m_2<? extends OrdersViewModel.ViewState> it) {
        k_2.e(it, "it");
        return (m_2<OrdersViewModel.ViewState>)it;
    }
}
