/*
 * Deferred request that does nothing until subscribed. On subscription it sends the pending order
 * over the client's socket under "trading:trade:pending:open". The subscriber is wrapped in an
 * OpenPendingSubscriber, and that wrapper is handed to the subscriber's h before anything is sent.
 * The socket's acknowledgement reaches the wrapper through OpenPendingListener and
 * forwardOrderResult. Any throwable, including the not-connected case, is passed with an
 * OpenPendingErrorHandler to a2.e_2.c.
 */
package app.market;

import android.util.Log;

import app.detection.Order;
import app.detection.ResponseMessage;

import org.json.JSONObject;

import x1.m_2;
import x1.o_2;

public final class OpenPendingObservable implements m_2<ResponseMessage> {

    final Order order;
    final TradingClient client;

    public OpenPendingObservable(Order order, TradingClient client) {
        this.order = order;
        this.client = client;
    }

    @Override
    public void a(o_2<? super ResponseMessage> subscriber) {

        OpenPendingSubscriber wrapper =
                new OpenPendingSubscriber(subscriber);

        subscriber.h(wrapper);

        try {

            Log.e("OPEN PENDING ORDER", order.toString());

            // The socket is read through the static accessor at subscription time, so a reconnect
            // between building this object and subscribing to it is picked up.
            uc.e_2 socket = TradingClient.getSocket(client);

            if (socket != null) {

                socket.a(
                        "trading:trade:pending:open",
                        new JSONObject(new j8.f_2().r(order)),
                        new OpenPendingListener(
                                client,
                                wrapper
                        )
                );
            } else {
                throw new IllegalStateException("Trading socket is not connected");
            }

        } catch (Throwable t) {

            a2.e_2.c(
                    t,
                    new OpenPendingErrorHandler(wrapper)
            );
        }
    }
}
