/*
 * Holds one socket connection to the trading server and turns its pushed events into streams and
 * cached state. It also sends order requests as deferred sources. Sync, trade and tick events
 * arrive as JSON text, are parsed, and each result is emitted on a subject and kept in an
 * AtomicReference so that new observers can be seeded with the latest value. Order methods return
 * m_2 sources that send nothing until subscribed, use whatever socket is current at that moment,
 * and route the acknowledgement through a listener to forwardOrderResult. reconnect or setToken
 * must first be given a token; until then, order requests take the not-connected error path and
 * subscribeTicks sends nothing.
 */
package app.market;

import app.detection.AccountBalance;
import app.detection.ClosingOrder;
import app.detection.Offer;
import app.detection.OpenedOrder;
import app.detection.Order;
import app.detection.ResponseMessage;
import app.detection.SubscribeRequest;
import app.detection.TickEvent;
import app.detection.TickModel;
import app.detection.TradesPayload;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import v1.w_2;

import x1.m_2;
import x1.n_2;
import x1.o_2;

public final class TradingClient {

    /**
     * Each subject receives every parsed update of its kind. The AtomicReferences below keep the
     * latest update for callers that subscribe later.
     */
    private final z1.a_2<TickModel> tickSubject = z1.b_2.a();
    private final z1.a_2<TradesPayload> tradesSubject = z1.b_2.a();
    private final z1.a_2<AccountBalance> balanceSubject = z1.b_2.a();

    /**
     * Latest tick per symbol. A later tick for the same symbol replaces the entry, and the
     * LinkedHashMap keeps symbols in the order they first arrived. handleTick edits this one map
     * in place; set is never called on the reference.
     */
    private final AtomicReference<Map<String, TickModel>> ticksBySymbol =
            new AtomicReference<>(new LinkedHashMap<>());

    /**
     * Stays null until the first "trades" sync is parsed. While it is null, updateTrades discards
     * incoming trade changes.
     */
    private final AtomicReference<TradesPayload> tradesState = new AtomicReference<>(null);

    private final AtomicReference<AccountBalance> balanceState = new AtomicReference<>(null);

    /**
     * Replaced by connect and cleared by disconnect or by reconnect with a null token. Order
     * sources read this field only when they are subscribed.
     */
    private uc.e_2 socket;

    // Set by a single trade update so that the next full "trades" sync is skipped once
    private final AtomicReference<Boolean> ignoreSync = new AtomicReference<>(false);

    /**
     * Lifecycle handlers registered in connect; the four of them take no action.
     */
    private static void onConnect(Object[] args) {
    }

    private static void onDisconnect(Object[] args) {
    }

    private static void onConnectError(Object[] args) {
    }

    private static void onError(Object[] args) {
    }

    /**
     * A null result from q(args, 0) is dropped. Otherwise its string form goes to
     * handleTradingMessage, which dispatches on the type field.
     */
    private void onTradingSync(Object[] args) {
        Object data = jd.e_2.q(args, 0);
        if (data != null) handleTradingMessage(data.toString());
    }

    /**
     * The three trade handlers differ only in the type string they pass on. updateTrades handles
     * "added" on its own path and treats "closed" and "deleted" alike.
     */
    private void onTradeAdded(Object[] args) {
        Object ct = jd.e_2.q(args, 0);
        if (ct != null) updateTrades("added", ct.toString());
    }

    private void onTradeClosed(Object[] args) {
        Object ct = jd.e_2.q(args, 0);
        if (ct != null) updateTrades("closed", ct.toString());
    }

    private void onTradeDeleted(Object[] args) {
        Object ct = jd.e_2.q(args, 0);
        if (ct != null) updateTrades("deleted", ct.toString());
    }

    /**
     * All five tick event names lead to handleTick, so ticks from any of these feeds update the
     * same per-symbol cache and stream.
     */
    private void onQuoteTick(Object[] args) {
        Object data = jd.e_2.q(args, 0);
        if (data != null) handleTick(data.toString());
    }

    private void onStandardTick4(Object[] args) {
        Object data = jd.e_2.q(args, 0);
        if (data != null) handleTick(data.toString());
    }

    private void onStandardTick5(Object[] args) {
        Object data = jd.e_2.q(args, 0);
        if (data != null) handleTick(data.toString());
    }

    private void onEuricaTick4(Object[] args) {
        Object data = jd.e_2.q(args, 0);
        if (data != null) handleTick(data.toString());
    }

    private void onEuricaTick5(Object[] args) {
        Object data = jd.e_2.q(args, 0);
        if (data != null) handleTick(data.toString());
    }

    /**
     * Merges one trade event into the stored lists, matching trades by ticket, so observers see
     * the change without waiting for the next full sync.
     */
    private void updateTrades(String type, String payload) {
        try {
            // The flag is raised first, so the next "trades" sync is dropped even if this payload
            // fails to parse.
            ignoreSync.set(true);

            JSONObject obj = new JSONObject(payload);
            String tradeString = obj.has("ClosedTrade") ? obj.getString("ClosedTrade") : payload;

            OpenedOrder incoming = new j8.f_2().h(tradeString, OpenedOrder.class);

            TradesPayload state = tradesState.get();
            // With no stored sync there is nothing to merge into, so the update is lost, and the
            // next sync is applied in full.
            if (state == null) {
                ignoreSync.set(false);
                return;
            }

            // The stored lists are read here. The removal branch builds a fresh ArrayList instead
            // of editing the stored one.
            List<OpenedOrder> open = state.getOpenTrades();
            List<OpenedOrder> closed = state.getClosedTrades();

            List<OpenedOrder> newOpen;
            List<OpenedOrder> newClosed;

            // A ticket that is already open is not added twice, so a repeated "added" event emits
            // the same lists again. A new ticket is combined with the old list through jd.l_2.N.
            if (type.equals("added")) {
                OpenedOrder existing = null;
                for (OpenedOrder o : open) {
                    if (o.getTicket() == incoming.getTicket()) {
                        existing = o;
                        break;
                    }
                }

                if (existing != null) {
                    // Already listed, keep the list as it is
                    newOpen = open;
                    newClosed = closed;
                } else {
                    newOpen = jd.l_2.N(open, incoming);
                    newClosed = closed;
                }
            } else {
                newOpen = new ArrayList<>();
                for (OpenedOrder o : open) {
                    if (o.getTicket() != incoming.getTicket()) {
                        newOpen.add(o);
                    }
                }

                OpenedOrder existingClosed = null;
                for (OpenedOrder o : closed) {
                    if (o.getTicket() == incoming.getTicket()) {
                        existingClosed = o;
                        break;
                    }
                }

                if (existingClosed != null) {
                    newClosed = closed;
                } else {
                    newClosed = jd.l_2.N(closed, incoming);
                }
            }

            // The subject is fed before the state is stored. An observer that calls
            // getTradesObservable while reacting to this emission is therefore seeded with the
            // previous payload.
            TradesPayload updated = state.copy(newOpen, newClosed);
            tradesSubject.g(updated);
            tradesState.set(updated);

        } catch (Exception e) {
            // Errors are only printed. The stored trades stay as they were, and the skip flag may
            // remain raised.
            e.printStackTrace();
        }
    }

    /**
     * Dispatches a sync message on its type field. "trades" replaces the whole trade state,
     * "balance" replaces the balance, and any other type is ignored. A missing type or payload
     * throws into the catch and is only printed.
     */
    private void handleTradingMessage(String rawMessage) {
        try {
            JSONObject json = new JSONObject(rawMessage);

            String type = json.getString("type");

            if (type.equals("trades")) {
                // The flag is a boolean, not a count. If three trade updates arrive before a sync,
                // only that one sync is skipped, and the sync after it is applied.
                Boolean ignore = ignoreSync.get();
                if (ignore) {
                    ignoreSync.set(false);
                    return;
                }
                JSONObject payload = json.getJSONObject("payload");

                // Unlike updateTrades, a sync is not merged; it replaces both stored lists
                // entirely.
                TradesPayload trades =
                        new j8.f_2().h(payload.toString(), TradesPayload.class);

                tradesSubject.g(trades);
                tradesState.set(trades);
                return;
            }

            if (type.equals("balance")) {

                JSONObject payload = json.getJSONObject("payload");

                AccountBalance balance =
                        new j8.f_2().h(payload.toString(), AccountBalance.class);

                balanceSubject.g(balance); // stream
                balanceState.set(balance);    // store

                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tick model is taken from the event's msg. It is emitted first and cached by symbol
     * afterwards, so getTick can briefly return the previous tick while observers already have the
     * new one.
     */
    private void handleTick(String raw) {
        try {
            TickEvent tickEvent =
                    new j8.f_2().h(raw, TickEvent.class);

            TickModel tick = tickEvent.getMsg();

            tickSubject.g(tick);

            Map<String, TickModel> ticks = ticksBySymbol.get();
            ticks.put(tick.getSymbol(), tick);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new socket, registers every event handler, and calls y. Only then is the socket
     * stored in the field. If any step throws, the field keeps its previous value and the
     * throwable is rethrown unchecked.
     */
    private void connect(String token) {
        try {
            uc.b_2.a_2 opts =
                    new uc.b_2.a_2();

            opts.b = "/ws";
            opts.l = new String[]{"websocket"};

            // The token is concatenated as it is, so it must already be URL-safe. For example,
            // token abc gives token=abc&trading=true&ticks=true.
            opts.p =
                    "token=" + token +
                            "&trading=true" +
                            "&ticks=true";

            opts.r = true;
            opts.s = Integer.MAX_VALUE;
            opts.t = 1000L;
            opts.u = 5000L;
            opts.y = 40000L;
            opts.z = true;

            uc.e_2 created = uc.b_2.a(
                    "https://api2-webtrader.example",
                    opts
            );

            created.e("connect", args -> onConnect(args));
            created.e("disconnect", args -> onDisconnect(args));
            created.e("connect_error", args -> onConnectError(args));
            created.e("error", args -> onError(args));

            created.e("event:trading:sync", args -> onTradingSync(args));

            created.e("event:quote:tick", args -> onQuoteTick(args));
            created.e("event:quote:tick:standard:4", args -> onStandardTick4(args));
            created.e("event:quote:tick:standard:5", args -> onStandardTick5(args));
            created.e("event:quote:tick:eurica:4", args -> onEuricaTick4(args));
            created.e("event:quote:tick:eurica:5", args -> onEuricaTick5(args));

            created.e("event:trading:trade:added", args -> onTradeAdded(args));
            created.e("event:trading:trade:closed", args -> onTradeClosed(args));
            created.e("event:trading:trade:deleted", args -> onTradeDeleted(args));

            created.y();
            // Assigned last, after handler registration and the call to y.
            socket = created;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * With no stored trades, the bare subject is returned. Otherwise the stored payload, wrapped
     * by w_2.c, is combined with the subject by v1.f_2.b. The state is read when this method is
     * called, not when the result is subscribed.
     */
    public v1.g_2<TradesPayload> getTradesObservable() {

        TradesPayload current = tradesState.get();

        v1.g_2<TradesPayload> subject = tradesSubject;

        if (current == null) {
            return subject;
        }

        v1.g_2<TradesPayload> initial =
                w_2.c(current);

        return v1.f_2.b(initial, subject);
    }

    /**
     * Returns null for a symbol that has not yet received a tick.
     */
    public TickModel getTick(String symbol) {
        return ticksBySymbol.get().get(symbol);
    }

    /**
     * Nothing is sent when this method returns. Each subscription to the result sends the order
     * again over the socket current at that moment.
     */
    public m_2<ResponseMessage> openInstantOrder(Order order) {

        return new m_2<ResponseMessage>() {

            @Override
            public void a(o_2<? super ResponseMessage> subscriber) {

                OpenInstantSubscriber wrapper =
                        new OpenInstantSubscriber(subscriber);

                // The wrapper is handed to the subscriber before the send starts, and the listener
                // and the error handler report to that same wrapper.
                subscriber.h(wrapper);

                try {

                    // With no socket, nothing is sent and the wrapper receives an error.
                    if (socket != null) {

                        socket.a(
                                "trading:trade:instant:open",
                                new JSONObject(new j8.f_2().r(order)),
                                new OpenInstantListener(
                                        TradingClient.this,
                                        wrapper
                                )
                        );
                    } else {
                        throw new IllegalStateException("Trading socket is not connected");
                    }

                } catch (Throwable t) {

                    // Any throwable, including the not-connected IllegalStateException, is passed
                    // to a2.e_2.c together with an OpenInstantErrorHandler that wraps the wrapper.
                    a2.e_2.c(
                            t,
                            new OpenInstantErrorHandler(wrapper)
                    );
                }
            }
        };
    }

    /**
     * Follows the same subscription flow as openInstantOrder, but uses the separate
     * OpenPendingObservable class and the pending-open event.
     */
    public m_2<ResponseMessage> openPendingOrder(Order order) {
        return new OpenPendingObservable(order, this);
    }

    /**
     * Sends under the same event name as openInstantOrder; only the payload type and the wrapper
     * classes differ.
     */
    public m_2<ResponseMessage> openInstantOffer(Offer offer) {

        return new m_2<ResponseMessage>() {

            @Override
            public void a(o_2<? super ResponseMessage> subscriber) {

                OpenOfferSubscriber wrapper =
                        new OpenOfferSubscriber(subscriber);

                subscriber.h(wrapper);

                try {

                    if (socket != null) {

                        socket.a(
                                "trading:trade:instant:open",
                                new JSONObject(new j8.f_2().r(offer)),
                                new OpenOfferListener(
                                        TradingClient.this,
                                        wrapper
                                )
                        );
                    } else {
                        throw new IllegalStateException("Trading socket is not connected");
                    }

                } catch (Throwable t) {

                    a2.e_2.c(
                            t,
                            new OpenOfferErrorHandler(wrapper)
                    );
                }
            }
        };
    }

    /**
     * Uses the same deferred flow under "trading:trade:pending:delete"; cancelOrder delegates
     * here.
     */
    public m_2<ResponseMessage> deletePendingOrder(ClosingOrder order) {

        return new m_2<ResponseMessage>() {

            @Override
            public void a(o_2<? super ResponseMessage> subscriber) {

                DeletePendingSubscriber wrapper =
                        new DeletePendingSubscriber(subscriber);

                subscriber.h(wrapper);

                try {

                    if (socket != null) {

                        socket.a(
                                "trading:trade:pending:delete",
                                new JSONObject(new j8.f_2().r(order)),
                                new DeletePendingListener(
                                        TradingClient.this,
                                        wrapper
                                )
                        );
                    } else {
                        throw new IllegalStateException("Trading socket is not connected");
                    }

                } catch (Throwable t) {

                    a2.e_2.c(
                            t,
                            new DeletePendingErrorHandler(wrapper)
                    );
                }
            }
        };
    }

    /**
     * closeOrder delegates here. closeInstantOffer sends under this same event name with an Offer
     * payload.
     */
    public m_2<ResponseMessage> closeInstantOrder(ClosingOrder order) {

        return new m_2<ResponseMessage>() {

            @Override
            public void a(o_2<? super ResponseMessage> subscriber) {

                CloseInstantSubscriber wrapper =
                        new CloseInstantSubscriber(subscriber);

                subscriber.h(wrapper);

                try {

                    if (socket != null) {

                        socket.a(
                                "trading:trade:instant:close",
                                new JSONObject(new j8.f_2().r(order)),
                                new CloseInstantListener(
                                        TradingClient.this,
                                        wrapper
                                )
                        );
                    } else {
                        throw new IllegalStateException("Trading socket is not connected");
                    }

                } catch (Throwable t) {

                    a2.e_2.c(
                            t,
                            new CloseInstantErrorHandler(wrapper)
                    );
                }
            }
        };
    }

    public m_2<ResponseMessage> closeInstantOffer(Offer offer) {

        return new m_2<ResponseMessage>() {

            @Override
            public void a(o_2<? super ResponseMessage> subscriber) {

                CloseOfferSubscriber wrapper =
                        new CloseOfferSubscriber(subscriber);

                subscriber.h(wrapper);

                try {

                    if (socket != null) {

                        socket.a(
                                "trading:trade:instant:close",
                                new JSONObject(new j8.f_2().r(offer)),
                                new CloseOfferListener(
                                        TradingClient.this,
                                        wrapper
                                )
                        );
                    } else {
                        throw new IllegalStateException("Trading socket is not connected");
                    }

                } catch (Throwable t) {

                    a2.e_2.c(
                            t,
                            new CloseOfferErrorHandler(wrapper)
                    );
                }
            }
        };
    }

    /**
     * A() is called on the old socket before a new one is built. With a null token no new socket
     * is built, and the field is cleared.
     */
    public void reconnect(String token) {

        if (socket != null) {
            // If connect then throws, the field still refers to this old socket, on which A has
            // already been called.
            socket.A();
        }

        if (token != null) {
            connect(token);
        } else {
            // Requests subscribed after this take the not-connected error path until a non-null
            // token arrives.
            socket = null;
        }
    }

    public void disconnect() {

        // With no socket, the method only sets the field to null again.
        if (socket != null) {
            socket.A();
        }

        socket = null;
    }

    /**
     * Sends the symbol set, passed through jd.l_2.V into a SubscribeRequest, and ignores the
     * reply. With no socket the request is skipped without any error. Subscriptions are not
     * stored, so nothing here resends them after a reconnect.
     */
    public void subscribeTicks(Set<String> symbols) {
        try {
            SubscribeRequest request =
                    new SubscribeRequest(jd.l_2.V(symbols));

            if (socket != null) {

                socket.a(
                        "tick:subscribe",
                        new JSONObject(new j8.f_2().r(request)),
                        new NoOpListener()
                );
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Filters the shared tick subject with SymbolFilter. When a tick is cached for the symbol,
     * that tick, wrapped by w_2.c, is combined ahead of the filtered stream by v1.f_2.b. The cache
     * is read when this method is called.
     */
    public v1.g_2<TickModel> getTickObservable(String symbol) {

        TickModel currentTick =
                ticksBySymbol.get().get(symbol);

        v1.g_2<TickModel> stream =
                v1.b_2.a(
                        tickSubject,
                        new SymbolFilter(symbol)
                );

        if (currentTick != null) {
            return v1.f_2.b(
                    w_2.c(currentTick),
                    stream
            );
        }

        return stream;
    }

    // The names other classes call these by.
    public void setToken(String token) { reconnect(token); }

    /**
     * subscribe and subscribePairs send the same tick subscription.
     */
    public void subscribe(Set<String> symbols) { subscribeTicks(symbols); }

    public void subscribePairs(Set<String> symbols) { subscribeTicks(symbols); }

    /**
     * closeOrder maps to the instant-close request, and cancelOrder maps to the pending-delete
     * request.
     */
    public m_2<ResponseMessage> closeOrder(ClosingOrder order) { return closeInstantOrder(order); }

    public m_2<ResponseMessage> cancelOrder(ClosingOrder order) { return deletePendingOrder(order); }

    /**
     * Static accessor that lets OpenPendingObservable read the private field at subscription time.
     */
    public static uc.e_2 getSocket(TradingClient client) {
        return client.socket;
    }

    /**
     * Turns a socket acknowledgement into a notification. With no arguments, the observer receives
     * an error. Otherwise only the first argument is used: its string form is parsed as a
     * ResponseMessage, and a parse failure is sent as an error. A null first argument becomes the
     * string "null" before parsing.
     */
    void forwardOrderResult(
            n_2<? super ResponseMessage> observer,
            Object... args
    ) {

        if (args.length == 0) {
            observer.c(new Exception());
            return;
        }

        try {

            ResponseMessage response =
                    new j8.f_2()
                            .h(
                                    String.valueOf(args[0]),
                                    ResponseMessage.class
                            );

            // If a itself throws an Exception, the catch also calls c, so the observer receives
            // both calls.
            observer.a(response);

        } catch (Exception e) {
            observer.c(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so Java's type rules accept the
        // throw while the original throwable propagates unchanged. The declared return type only
        // lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
