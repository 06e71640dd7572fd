/*
 * Passes a title and its orders to a_2 and keeps its own reference to the list, used to total
 * profit and check the locked state.
 */
package app.orders;

import app.detection.OpenedOrder;
import jd.l_2;
import oa.a_2;
import util.k_2;

import java.util.List;

public final class OrderGroup extends a_2<OpenedOrder> {
  private final List<OpenedOrder> orders;

  public OrderGroup(String title, List<OpenedOrder> orders) {
    super(title, orders);
    k_2.e(title, "title");
    k_2.e(orders, "orders");
    this.orders = orders;
  }

  /**
   * Sums getProfitValue over every order in the list, so an empty group totals 0.
   */
  public final double getTotalProfit() {
    double result = 0;
    for (OpenedOrder openedOrder : orders) {
      result += openedOrder.getProfitValue();
    }
    return result;
  }

  // True when the group's leading order can neither be closed nor is already closed
  public final boolean isLocked() {
    return !l_2.C(orders).isClosable() && !l_2.C(orders).isClosed();
  }
}
