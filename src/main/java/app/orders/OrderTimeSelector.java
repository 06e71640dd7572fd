/*
 * Sort key for one order inside a group: the close time for a closed order and the open time
 * otherwise.
 */
package app.orders;

import app.detection.OpenedOrder;

final class OrderTimeSelector extends ud.m_2<Long> implements td.l_2<OpenedOrder, Long> {
    public static final OrderTimeSelector instance = new OrderTimeSelector();

    OrderTimeSelector() {
        super(1);
    }

    @Override
    public final Long N(OpenedOrder it) {
        ud.k_2.e(it, "it");
        return it.isClosed() ? it.getCloseTime() : it.getOpenTime();
    }
}
