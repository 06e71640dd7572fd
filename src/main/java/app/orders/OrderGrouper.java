/*
 * Turns a flat order list into OrderGroup values for the adapter, ordering rows inside each group
 * with OrderTimeSelector and the groups themselves with GroupTimeSelector.
 */
package app.orders;

import app.detection.OpenedOrder;
import icons.Direction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OrderGrouper {
    // Groups orders by symbol; orders and groups are sorted by time in the given direction.
    public static final List<OrderGroup> groupOrders(List<OpenedOrder> list, Direction sortType) {
        ud.k_2.e(list, "<this>");
        ud.k_2.e(sortType, "sortType");
        // LinkedHashMap keeps symbols in first-seen order until the final sort; a symbol gets a
        // list only when one of its orders arrives, so no group is empty.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (OpenedOrder openedOrder : list) {
            if (!linkedHashMap.containsKey(openedOrder.getSymbol())) {
                linkedHashMap.put(openedOrder.getSymbol(), new ArrayList());
            }
            List list2 = (List) linkedHashMap.get(openedOrder.getSymbol());
            if (list2 != null) {
                list2.add(openedOrder);
            }
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            // Rows are sorted before the group is built, so GroupTimeSelector's get(0) is the
            // earliest order for UP and the latest for other directions. For example, with UP,
            // A@5, B@3 and A@9 give A[5,9] and B[3], and the groups end up as B then A.
            arrayList.add(new OrderGroup((String) entry.getKey(), sortOrders(sortType, (List) entry.getValue(), OrderTimeSelector.instance)));
        }
        return sortOrders(sortType, arrayList, GroupTimeSelector.instance);
    }

    private static final <T, R extends Comparable<? super R>> List<T> sortOrders(Direction direction, List<? extends T> list, final td.l_2<? super T, ? extends R> block2) {
        // UP passes keys as (t, t2), and any other direction passes them swapped, which reverses
        // the order.
        return jd.l_2.S(list, direction == Direction.UP ? new Comparator<T>() {
            @Override
            public final int compare(T t, T t2) {
                return kd.a_2.a((Comparable) block2.N(t), (Comparable) block2.N(t2));
            }
        } : new Comparator<T>() {
            @Override
            public final int compare(T t, T t2) {
                return kd.a_2.a((Comparable) block2.N(t2), (Comparable) block2.N(t));
            }
        });
    }
}
