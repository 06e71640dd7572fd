/*
 * Gives OrderGrouper the sort key for a whole group: the close time of its first order if that
 * order is closed, and its open time otherwise.
 */
package app.orders;

import app.detection.OpenedOrder;

final class GroupTimeSelector extends ud.m_2<Long> implements td.l_2<OrderGroup, Long> {
    public static final GroupTimeSelector instance = new GroupTimeSelector();

    GroupTimeSelector() {
        super(1);
    }

    @Override
    public final Long N(OrderGroup it) {
        ud.k_2.e(it, "it");
        boolean closed = ((OpenedOrder) it.c().get(0)).isClosed();
        OpenedOrder first = (OpenedOrder) it.c().get(0);
        return closed ? first.getCloseTime() : first.getOpenTime();
    }
}
