/*
 * Feeds OrderGroup headers and their OpenedOrder rows to the expandable base adapter. Rows are
 * bound through OrderViewHolder with the click callback, and headers through OrderGroupViewHolder
 * with the trading client. The items list passed to the constructor is kept as the same object,
 * and updateItems refills it in place and then rebuilds the expanded flags so that groups open
 * before an update stay open.
 */
package app.orders;

import android.view.ViewGroup;

import id.z_2;
import app.detection.OpenedOrder;
import app.market.TradingClient;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class OrdersAdapter extends ma.b_2<OrderGroupViewHolder, OrderViewHolder> {
    private final td.l_2<OpenedOrder, z_2> itemClick;
    private final List<OrderGroup> items;
    private final TradingClient tradingService;

    public OrdersAdapter(TradingClient tradingService, td.l_2<? super OpenedOrder, z_2> itemClick, List<OrderGroup> items) {
        super(items);
        ud.k_2.e(tradingService, "tradingService");
        ud.k_2.e(itemClick, "itemClick");
        ud.k_2.e(items, "items");
        this.tradingService = tradingService;
        this.itemClick = (td.l_2<OpenedOrder, z_2>) itemClick;
        this.items = items;
    }

    /**
     * Constructor with a default: when bit 4 of i is set, the list argument is ignored and a new
     * empty ArrayList is used; the last argument is unused.
     */
    public OrdersAdapter(TradingClient tradingClient, td.l_2 itemClick, List list, int i, ud.g_2 defaultConstructorMarker) {
        this(tradingClient, itemClick, (i & 4) != 0 ? new ArrayList() : list);
    }

    @Override
    public void C(OrderViewHolder holder, int i, oa.a_2<?> group, int i2) {
        ud.k_2.e(holder, "holder");
        ud.k_2.e(group, "group");
        // i2 is the row's index inside the group; i is not used here.
        OpenedOrder openedOrder = (OpenedOrder) ((OrderGroup) group).c().get(i2);
        ud.k_2.d(openedOrder, "order");
        holder.bind(openedOrder, this.itemClick);
    }

    @Override
    public void D(OrderGroupViewHolder holder, int i, oa.a_2<?> group) {
        ud.k_2.e(holder, "holder");
        ud.k_2.e(group, "group");
        // Passes true only for position 0.
        holder.bindGroup((OrderGroup) group, i == 0);
    }

    @Override
    public OrderViewHolder E(ViewGroup parent, int i) {
        ud.k_2.e(parent, "parent");
        return new OrderViewHolder(parent);
    }

    @Override
    public OrderGroupViewHolder F(ViewGroup parent, int i) {
        ud.k_2.e(parent, "parent");
        return new OrderGroupViewHolder(parent, this.tradingService);
    }

    public final void updateItems(List<OrderGroup> items) {
        ud.k_2.e(items, "items");
        // Remember expanded groups by title so they stay expanded after the update.
        Set set = new LinkedHashSet<>();
        // expanded holds one flag per old group position, and the i2 < items.size() test skips
        // flags beyond the end of the list.
        boolean[] zArr = this.expandableList.expanded;
        int length = zArr.length - 1;
        int i = 0;
        if (length >= 0) {
            int i2 = 0;
            while (true) {
                int i3 = i2 + 1;
                if (zArr[i2] && i2 < this.items.size()) {
                    String title = this.items.get(i2).d();
                    ud.k_2.d(title, "this.items[i].title");
                    set.add(title);
                }
                if (i3 > length) {
                    break;
                }
                i2 = i3;
            }
        }
        // Titles were read before this step because the old groups are gone after it; clearing and
        // refilling keeps the same list object.
        this.items.clear();
        this.items.addAll(items);
        expandable.model.ExpandableList expandableList = this.expandableList;
        expandableList.groups = this.items;
        // A fresh array sized to the new group count starts all false until the loop below
        // restores the saved titles.
        expandableList.expanded = new boolean[this.items.size()];
        int length2 = this.expandableList.expanded.length - 1;
        if (length2 >= 0) {
            while (true) {
                int i4 = i + 1;
                if (i < this.items.size()) {
                    // For example, old groups [EURUSD, GBPUSD] with flags [false, true] give the
                    // set {GBPUSD}, so the new list [GBPUSD, USDJPY, EURUSD] gets the flags [true,
                    // false, false].
                    this.expandableList.expanded[i] = set.contains(this.items.get(i).d());
                }
                if (i4 > length2) {
                    break;
                }
                i = i4;
            }
        }
        k();
    }
}
