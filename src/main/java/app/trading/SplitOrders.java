/*
 * Turns a TradesPayload into a TradesModel in the LoadOrders chain, between ErrorFallback and
 * EmitLoaded. Open trades are scanned twice, once collecting those whose isClosable is false and
 * once those where it is true, and each list keeps the payload's order. Closed trades pass through
 * as the list from getClosedTrades.
 */
package app.trading;

import app.detection.OpenedOrder;
import app.detection.TradesModel;
import app.detection.TradesPayload;

import java.util.ArrayList;
import java.util.List;

import td.l_2;

import util.k_2;

/**
 * Mapper for splitting open trades into closable and not closable trades
 */
final class SplitOrders extends ud.m_2<TradesModel> implements l_2<TradesPayload, TradesModel> {
    public static final SplitOrders INSTANCE = new SplitOrders();

    SplitOrders() {
        super(1);
    }

    @Override
    public final TradesModel N(TradesPayload orders) {
        k_2.e(orders, "orders");
        Iterable openTrades = orders.getOpenTrades();
        ArrayList notClosable = new ArrayList<>();
        for (Object element : openTrades) {
            if (!((OpenedOrder)element).isClosable()) {
                notClosable.add(element);
            }
        }

        Iterable openTradesAgain = orders.getOpenTrades();
        ArrayList closable = new ArrayList<>();
        for (Object element : openTradesAgain) {
            if (((OpenedOrder)element).isClosable()) {
                closable.add(element);
            }
        }

        List<OpenedOrder> closed = orders.getClosedTrades();
        // Closable orders go first, then non-closable, then closed. For example, open A (closable)
        // and B (not closable) give TradesModel([A], [B], closed).
        return new TradesModel(closable, notClosable, closed);
    }
}
