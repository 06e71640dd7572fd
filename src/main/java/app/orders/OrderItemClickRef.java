/*
 * Adapts a one-argument click callback for the fragment: N casts its argument to OpenedOrder, and
 * invoke2 passes it with o cast to BaseOrdersFragment to onOrderItemClick.
 */
package app.orders;

import id.z_2;
import app.detection.OpenedOrder;

final class OrderItemClickRef extends ud.j_2 implements td.l_2 {
    OrderItemClickRef(Object obj) {
        super(1, obj, BaseOrdersFragment.class, "orderItemClick", "orderItemClick(Lcom/priverex/mobile/model/OpenedOrder;)V", 0);
    }

    @Override
    public Object N(Object obj) {
        invoke2((OpenedOrder) obj);
        return z_2.a;
    }

    public final void invoke2(OpenedOrder p0) {
        ud.k_2.e(p0, "p0");
        BaseOrdersFragment.onOrderItemClick((BaseOrdersFragment) o, p0);
    }
}
