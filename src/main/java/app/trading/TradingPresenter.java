/*
 * Runs the screen logic for one opened order: getActions feeds Effects, which maps each Action to
 * a stream of ViewState values. Init and PriceChanged values go to viewStates2, while Refresh and
 * close or reorder results go straight to getViewStates. Once an Init passes, subscribeState
 * forwards viewStates2 to getViewStates and has StateReducer fold each value into the shared
 * state, which holds the order and latest ask and bid. CloseAll reads that state to build its
 * request, so it needs a prior ViewCreated, and LoadTicks for real prices. onCleared disposes the
 * subscriptions collected in disposables.
 */
package app.trading;

import app.detection.ClosingOrder;
import app.detection.ErrorMessage;
import app.detection.Offer;
import app.detection.OpenedOrder;
import app.detection.ResponseMessage;
import app.detection.TickModel;
import app.detection.TradingError;
import app.market.TradingClient;
import app.mvi.Interactor;
import app.rx.ObservableExtensions;
import id.n_2;
import id.z_2;
import java.util.concurrent.atomic.AtomicReference;
import td.l_2;
import util.j_2;
import util.k_2;
import util.m_2;
import v1.q_2;
import v1.t_2;
import w1.o_2;
import x1.i_2;
import x1.s_2;

public final class TradingPresenter extends Interactor<TradingPresenter.State, TradingPresenter.Action, TradingPresenter.ViewState> {
    /**
     * Client that supplies the tick stream for a symbol and performs close, cancel and
     * instant-offer close requests.
     */
    private final TradingClient service;
    /**
     * Latest order and prices; starts with a null order and 0.0 ask and bid, since mask 7 defaults
     * all three. Only StateReducer writes it; TickHandler, LoadOrder, CloseOrder and
     * CloseResultMapper read it.
     */
    private final AtomicReference<State> state = new AtomicReference<>(new State(null, 0.0, 0.0, 7, null));
    /**
     * Collects Init and PriceChanged values; they reach getViewStates and StateReducer only
     * through the subscription subscribeState adds.
     */
    private final z1.a_2<x1.m_2<ViewState>> viewStates2 = z1.b_2.a();
    /**
     * Holds each subscription made by subscribeState so onCleared can dispose them.
     */
    private final t1.a_2 disposables = new t1.a_2();

    public TradingPresenter(TradingClient tradingService) {
        super();
        k_2.e(tradingService, "tradingService");
        this.service = tradingService;
    }

    /**
     * Hands getActions and a new Effects to v1.c_2.a, then that and PrintThrowable to v1.n_2.a;
     * the resulting subscription is returned to the caller instead of being added to disposables,
     * so onCleared does not dispose it.
     */
    @Override
    public t1.c_2 createDisposer() {
        return q_2.b(v1.n_2.a(v1.c_2.a(getActions(), new Effects()), PrintThrowable.INSTANCE), false, null, null, null, null, 31, null);
    }

    /**
     * Called from SubscribeOnInit for each Init, so each ViewCreated adds one more subscription;
     * CastViewState only retypes viewStates2, OnNextReference forwards each value to
     * getViewStates, and StateReducer is attached through doOnNextOn.
     */
    private final void subscribeState() {
        t1.c_2 subscription = q_2.b(ObservableExtensions.doOnNextOn(v1.a_2.a(t_2.a(this.viewStates2, CastViewState.INSTANCE),
                new OnNextReference(getViewStates())), o_2.a(), new StateReducer()), false, null, null, null, null, 31, null);
        this.disposables.a(subscription);
    }

    @Override
    public void onCleared() {
        // Disposes what disposables holds, the state subscriptions; the action pipeline from
        // createDisposer is not among them.
        t1.a_2.k(this.disposables, false, 1, null);
    }

    // Bound reference to the onNext of a subject.
    private static final class OnNextReference extends j_2 implements l_2 {
        OnNextReference(Object subject) {
            super(1, subject, z1.a_2.class, "onNext", "onNext(Ljava/lang/Object;)V", 0);
        }

        @Override
        public Object N(Object value) {
            onNext(value);
            return z_2.a;
        }

        /**
         * Casts the receiver o, bound through the super call, to z1.a_2 and hands it p0 via g.
         */
        public final void onNext(Object p0) {
            k_2.e(p0, "p0");
            ((z1.a_2) o).g(p0);
        }
    }

    private final class StateReducer extends m_2 implements l_2 {
        StateReducer() {
            super(1);
        }

        @Override
        public Object N(Object value) {
            this.reduce((ViewState) value);
            return z_2.a;
        }

        /**
         * Init replaces the order while mask 6 keeps ask and bid; PriceChanged keeps the order
         * with mask 1 and takes the new prices. Example: State(order A, 1.10, 1.20) plus
         * PriceChanged ask 1.30 bid 1.25 gives State(A, 1.30, 1.25). Refresh, Idle, ReorderFailed
         * and ErrorOrderClosing leave state as it is.
         */
        public final void reduce(ViewState vs) {
            k_2.e(vs, "viewState");
            if (vs instanceof ViewState.Init) {
                State current = state.get();
                k_2.d(current, "state.get()");
                state.set(State.copy(current, ((ViewState.Init) vs).getOrder(), 0.0, 0.0, 6, null));
            } else if (vs instanceof ViewState.PriceChanged) {
                State current = state.get();
                k_2.d(current, "state.get()");
                state.set(State.copy(current, null, ((ViewState.PriceChanged) vs).getAsk(), ((ViewState.PriceChanged) vs).getBid(), 1, null));
            }
        }
    }

    private final class Effects extends m_2<v1.g_2<? extends Object>> implements l_2<Action, v1.g_2<? extends Object>> {
        Effects() {
            super(1);
        }

        @Override
        public final v1.g_2<Object> N(Action action) {
            k_2.e(action, "action");
            x1.m_2 obs;
            l_2 sink;
            // ViewCreated: the Init goes through SubscribeOnInit, which calls subscribeState, and
            // WrapInit, and is then handed to viewStates2 as sink, so StateReducer can store its
            // order.
            if (action instanceof Action.ViewCreated) {
                obs = i_2.a(x1.d_2.b(s_2.b(new ViewState.Init(((Action.ViewCreated) action).getOrder())), new SubscribeOnInit()),
                        WrapInit.INSTANCE);
                sink = new OnNextReference(viewStates2);
            } else {
                // LoadTicks returns early with no sink: each tick for the order's symbol goes to
                // TickHandler, which pushes PriceChanged into viewStates2 itself.
                if (action instanceof Action.LoadTicks) {
                    return v1.e_2.a(service.getTickObservable(((Action.LoadTicks) action).getOrder().getSymbol()), new TickHandler());
                }
                // CloseAll: Refresh goes to getViewStates first, then LoadOrder reads the stored
                // order, CloseOrder sends the close or cancel, and CloseResultMapper turns the
                // response into the final ViewState; MapThrowable is applied with x1.l_2.a, and
                // that result also goes to getViewStates.
                if (action instanceof Action.CloseAll) {
                    obs = x1.l_2.a(i_2.a(x1.f_2.a(i_2.a(x1.d_2.b(s_2.b(ViewState.Refresh.INSTANCE), new OnNextReference(getViewStates())),
                            new LoadOrder(TradingPresenter.this)), new CloseOrder()), new CloseResultMapper()), MapThrowable.INSTANCE);
                    sink = new OnNextReference(getViewStates());
                } else {
                    // Reorder takes the same Refresh-first path but sends the action's offer
                    // through closeInstantOffer and maps with ReorderResultMapper and
                    // ReorderThrowableMapper. Any other Action subclass, possible through Action's
                    // public marker constructor, throws n_2.
                    if (!(action instanceof Action.Reorder)) {
                        throw new n_2();
                    }
                    obs = x1.l_2.a(i_2.a(x1.f_2.a(x1.d_2.b(s_2.b(ViewState.Refresh.INSTANCE), new OnNextReference(getViewStates())),
                            new ReorderRequest(action)), ReorderResultMapper.INSTANCE), ReorderThrowableMapper.INSTANCE);
                    sink = new OnNextReference(getViewStates());
                }
            }
            // Hands each value of the chosen stream to its sink; LoadTicks never gets here.
            return x1.b_2.a(x1.d_2.b(obs, sink));
        }
    }

    private final class SubscribeOnInit extends m_2 implements l_2 {
        SubscribeOnInit() {
            super(1);
        }

        @Override
        public Object N(Object value) {
            onInit((ViewState.Init) value);
            return z_2.a;
        }

        /**
         * The Init's order is not used here; StateReducer stores it once the value reaches
         * viewStates2.
         */
        public final void onInit(ViewState.Init it) {
            k_2.e(it, "it");
            subscribeState();
        }
    }

    private final class TickHandler extends m_2 implements l_2 {
        TickHandler() {
            super(1);
        }

        @Override
        public Object N(Object value) {
            onTick((TickModel) value);
            return z_2.a;
        }

        /**
         * rise compares the tick's bid with the stored bid, which StateReducer updates only after
         * this PriceChanged passes through viewStates2; equal counts as a rise. Example: stored
         * bid 1.2000 gives rise true for 1.2000 and false for 1.1999. Until a price is reduced the
         * stored bid is 0.0, so any non-negative bid is a rise.
         */
        public final void onTick(TickModel tick) {
            k_2.e(tick, "tick");
            r1.i_2 sink = viewStates2;
            ViewState.PriceChanged priceChanged = new ViewState.PriceChanged(tick.getSymbol(), tick.getAsk(), tick.getBid(),
                    tick.getBid() >= state.get().getBid());
            sink.g(s_2.b(priceChanged));
        }
    }

    private final class ReorderRequest extends m_2<x1.m_2<? extends ResponseMessage>>
            implements l_2<ViewState.Refresh, x1.m_2<? extends ResponseMessage>> {
        private final Action action;

        ReorderRequest(Action action) {
            super(1);
            this.action = action;
        }

        /**
         * The Refresh only triggers the call; the cast holds because ReorderRequest is only built
         * in the Reorder branch of Effects.
         */
        @Override
        public final x1.m_2<ResponseMessage> N(ViewState.Refresh it) {
            k_2.e(it, "it");
            return service.closeInstantOffer(((Action.Reorder) action).getOffer());
        }
    }

    /**
     * Static with an explicit presenter field, unlike the other helpers, which are inner classes
     * reaching state directly.
     */
    static final class LoadOrder extends m_2<OpenedOrder> implements l_2<ViewState.Refresh, OpenedOrder> {
        final TradingPresenter presenter;

        LoadOrder(TradingPresenter presenter) {
            super(1);
            this.presenter = presenter;
        }

        /**
         * Returns the order StateReducer stored from an Init; with none stored it throws, so
         * CloseAll before any ViewCreated builds no close request.
         */
        @Override
        public final OpenedOrder N(ViewState.Refresh it) {
            k_2.e(it, "it");
            OpenedOrder order = presenter.state.get().getOrder();
            if (order == null) {
                throw sneakyThrow(new Exception("order is null"));
            }
            return order;
        }

        // Throws a checked exception without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    private final class CloseOrder extends m_2<x1.m_2<? extends ResponseMessage>>
            implements l_2<OpenedOrder, x1.m_2<? extends ResponseMessage>> {
        CloseOrder() {
            super(1);
        }

        @Override
        public final x1.m_2<ResponseMessage> N(OpenedOrder it) {
            k_2.e(it, "it");
            // A sell order closes at the current ask and a buy order at the bid, both read from
            // state at call time. Example: bid 1.2000 and ask 1.2003 close a sell at 1.2003.
            ClosingOrder request = new ClosingOrder(it.getTicket(), it.getSymbol(), it.getVolume(),
                    it.isSell() ? state.get().getAsk() : state.get().getBid());
            // Closable orders go to closeOrder, others to cancelOrder with the same request.
            return it.isClosable() ? service.closeOrder(request) : service.cancelOrder(request);
        }
    }

    // Turns a close response into a reorder offer, an error code or idle.
    private final class CloseResultMapper extends m_2<ViewState> implements l_2<ResponseMessage, ViewState> {
        CloseResultMapper() {
            super(1);
        }

        /**
         * Checks in order: an offer inside the trading error gives ReorderFailed, built from the
         * stored order's symbol and close price rather than the price sent; a trading error
         * without offer gives ErrorOrderClosing with its sequential code; no error or no trading
         * error gives Idle. Example: trading error code 5 and no offer yields
         * ErrorOrderClosing(5).
         */
        @Override
        public final ViewState N(ResponseMessage r) {
            k_2.e(r, "r");
            OpenedOrder order = state.get().getOrder();
            k_2.c(order);
            ErrorMessage error = r.getError();
            ViewState.ErrorOrderClosing closingError = null;
            ViewState result;
            TradingError tradingError;
            Offer offer;
            if (error != null && (tradingError = error.getTradingError()) != null
                    && (offer = tradingError.getOffer()) != null) {
                result = new ViewState.ReorderFailed(order.getSymbol(), order.getClosePrice(), offer);
            } else {
                result = null;
            }
            if (result == null) {
                ErrorMessage secondError = r.getError();
                if (secondError != null) {
                    TradingError secondTradingError = secondError.getTradingError();
                    if (secondTradingError != null) {
                        int sequentialCode = secondTradingError.getSequentialCode();
                        closingError = new ViewState.ErrorOrderClosing(sequentialCode);
                    }
                }
                if (closingError == null) {
                    result = ViewState.Idle.INSTANCE;
                } else {
                    result = closingError;
                }
            }
            return result;
        }
    }

    /**
     * Values the screen renders: Init and PriceChanged update state, Refresh is emitted before a
     * close or reorder request, and Idle, ReorderFailed and ErrorOrderClosing end one. The
     * subclasses shown all call the marker constructor with null.
     */
    public abstract static class ViewState {
        private ViewState() {
        }

        public ViewState(ud.g_2 marker) {
            this();
        }

        public static final class Init extends ViewState {
            private final OpenedOrder order;

            public final OpenedOrder getOrder() {
                return this.order;
            }

            public Init(OpenedOrder order) {
                super(null);
                k_2.e(order, "order");
                this.order = order;
            }

            @Override
            public boolean equals(Object other) {
                // Compares only the order, via k_2.a.
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Init)) {
                    return false;
                }
                Init init = (Init) other;
                return k_2.a(this.order, init.order);
            }

            @Override
            public int hashCode() {
                return this.order.hashCode();
            }

            @Override
            public String toString() {
                return "Init(order=" + this.order + ")";
            }
        }

        public static final class PriceChanged extends ViewState {
            private final String symbol;
            private final double ask;
            private final double bid;
            /**
             * rise has no getter, so it only affects equals, hashCode and toString.
             */
            private final boolean rise;

            public final double getAsk() {
                return this.ask;
            }

            public final double getBid() {
                return this.bid;
            }

            public final String getSymbol() {
                return this.symbol;
            }

            public PriceChanged(String symbol, double ask, double bid, boolean rise) {
                super(null);
                k_2.e(symbol, "symbol");
                this.symbol = symbol;
                this.ask = ask;
                this.bid = bid;
                this.rise = rise;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PriceChanged)) {
                    return false;
                }
                PriceChanged priceChanged = (PriceChanged) other;
                if (!k_2.a(this.symbol, priceChanged.symbol)) {
                    return false;
                }
                if (!k_2.a(this.ask, priceChanged.ask)) {
                    return false;
                }
                if (!k_2.a(this.bid, priceChanged.bid)) {
                    return false;
                }
                return this.rise == priceChanged.rise;
            }

            @Override
            public int hashCode() {
                // Folds symbol, ask and bid with factor 31; rise adds 1 or 0 after the last
                // multiply.
                int result = ((this.symbol.hashCode() * 31 + Double.hashCode(this.ask)) * 31 + Double.hashCode(this.bid)) * 31;
                return result + (this.rise ? 1 : 0);
            }

            @Override
            public String toString() {
                return "PriceChanged(symbol=" + this.symbol + ", ask=" + this.ask + ", bid=" + this.bid + ", rise=" + this.rise + ")";
            }
        }

        public static final class Refresh extends ViewState {
            /**
             * Single shared instance with no equals override, so comparisons are by identity.
             */
            public static final Refresh INSTANCE = new Refresh();

            private Refresh() {
                super(null);
            }
        }

        public static final class Idle extends ViewState {
            public static final Idle INSTANCE = new Idle();

            private Idle() {
                super(null);
            }
        }

        public static final class ReorderFailed extends ViewState {
            private final String symbol;
            /**
             * Taken from the stored order's getClosePrice in CloseResultMapper.
             */
            private final double price;
            private final Offer offer;

            public final String getSymbol() {
                return this.symbol;
            }

            public final double getPrice() {
                return this.price;
            }

            public final Offer getOffer() {
                return this.offer;
            }

            public ReorderFailed(String symbol, double price, Offer offer) {
                super(null);
                k_2.e(symbol, "symbol");
                k_2.e(offer, "offer");
                this.symbol = symbol;
                this.price = price;
                this.offer = offer;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ReorderFailed)) {
                    return false;
                }
                ReorderFailed reorderFailed = (ReorderFailed) other;
                if (!k_2.a(this.symbol, reorderFailed.symbol)) {
                    return false;
                }
                if (!k_2.a(this.price, reorderFailed.price)) {
                    return false;
                }
                if (!k_2.a(this.offer, reorderFailed.offer)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return (this.symbol.hashCode() * 31 + Double.hashCode(this.price)) * 31 + this.offer.hashCode();
            }

            @Override
            public String toString() {
                return "Reorder(symbol=" + this.symbol + ", price=" + this.price + ", offer=" + this.offer + ")";
            }
        }

        public static final class ErrorOrderClosing extends ViewState {
            /**
             * -1 when a mapper replaced a Throwable; otherwise a trading error's sequential code.
             */
            private final int code;

            public final int getCode() {
                return this.code;
            }

            public ErrorOrderClosing(int code) {
                super(null);
                this.code = code;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorOrderClosing)) {
                    return false;
                }
                ErrorOrderClosing errorOrderClosing = (ErrorOrderClosing) other;
                return this.code == errorOrderClosing.code;
            }

            @Override
            public int hashCode() {
                // The code itself is the hash, matching equals, which compares only code.
                return this.code;
            }

            @Override
            public String toString() {
                return "ErrorOrderClosing(code=" + this.code + ")";
            }
        }
    }

    /**
     * Inputs Effects handles: ViewCreated, LoadTicks, CloseAll and Reorder each have a branch
     * there.
     */
    public abstract static class Action {
        private Action() {
        }

        public Action(ud.g_2 marker) {
            this();
        }

        public static final class ViewCreated extends Action {
            private final OpenedOrder order;

            public final OpenedOrder getOrder() {
                return this.order;
            }

            public ViewCreated(OpenedOrder order) {
                super(null);
                k_2.e(order, "order");
                this.order = order;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ViewCreated)) {
                    return false;
                }
                ViewCreated viewCreated = (ViewCreated) other;
                return k_2.a(this.order, viewCreated.order);
            }

            @Override
            public int hashCode() {
                return this.order.hashCode();
            }

            @Override
            public String toString() {
                return "ViewCreated(order=" + this.order + ")";
            }
        }

        public static final class CloseAll extends Action {
            /**
             * Carries no data; the order to close comes from state.
             */
            public static final CloseAll INSTANCE = new CloseAll();

            private CloseAll() {
                super(null);
            }
        }

        public static final class LoadTicks extends Action {
            /**
             * Only its symbol is used, to pick the tick stream.
             */
            private final OpenedOrder order;

            public final OpenedOrder getOrder() {
                return this.order;
            }

            public LoadTicks(OpenedOrder order) {
                super(null);
                k_2.e(order, "order");
                this.order = order;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadTicks)) {
                    return false;
                }
                LoadTicks loadTicks = (LoadTicks) other;
                return k_2.a(this.order, loadTicks.order);
            }

            @Override
            public int hashCode() {
                return this.order.hashCode();
            }

            @Override
            public String toString() {
                return "LoadTicks(order=" + this.order + ")";
            }
        }

        public static final class Reorder extends Action {
            /**
             * Passed unchanged to closeInstantOffer by ReorderRequest.
             */
            private final Offer offer;

            public final Offer getOffer() {
                return this.offer;
            }

            public Reorder(Offer offer) {
                super(null);
                k_2.e(offer, "offer");
                this.offer = offer;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Reorder)) {
                    return false;
                }
                Reorder reorder = (Reorder) other;
                return k_2.a(this.offer, reorder.offer);
            }

            @Override
            public int hashCode() {
                return this.offer.hashCode();
            }

            @Override
            public String toString() {
                return "Reorder(offer=" + this.offer + ")";
            }
        }
    }

    /**
     * Immutable snapshot kept in the presenter's AtomicReference; each update builds a new State.
     */
    public static final class State {
        private final OpenedOrder order;
        private final double ask;
        private final double bid;

        public final State copy(OpenedOrder order, double ask, double bid) {
            return new State(order, ask, bid);
        }

        // Each set bit of mask keeps the matching field of the source state.
        public static State copy(State source, OpenedOrder order, double ask, double bid, int mask, Object marker) {
            // Example: mask 6 keeps the source ask and bid and takes the order argument, as
            // StateReducer does for Init; mask 1 keeps only the order. marker is ignored.
            if ((mask & 1) != 0) {
                order = source.order;
            }

            if ((mask & 2) != 0) {
                ask = source.ask;
            }

            if ((mask & 4) != 0) {
                bid = source.bid;
            }

            return source.copy(order, ask, bid);
        }

        @Override
        public String toString() {
            return "State(order=" + this.order + ", ask=" + this.ask + ", bid=" + this.bid + ")";
        }

        @Override
        public int hashCode() {
            OpenedOrder currentOrder = this.order;
            // A null order contributes 0 before the first multiply by 31.
            int result = (currentOrder != null ? currentOrder.hashCode() : 0) * 31;
            result = (result + Double.hashCode(this.ask)) * 31;
            return result + Double.hashCode(this.bid);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof State) {
                    State that = (State) other;
                    if (k_2.a(this.order, that.order) && k_2.a(this.ask, that.ask) && k_2.a(this.bid, that.bid)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final OpenedOrder getOrder() {
            return this.order;
        }

        public final double getAsk() {
            return this.ask;
        }

        public final double getBid() {
            return this.bid;
        }

        public State(OpenedOrder order, double ask, double bid) {
            this.order = order;
            this.ask = ask;
            this.bid = bid;
        }

        // Each set bit of mask replaces the matching argument with its default.
        public State(OpenedOrder order, double ask, double bid, int mask, ud.g_2 marker) {
            // Example: mask 7 gives State(null, 0.0, 0.0), the starting value of the presenter's
            // state and of State(); mask 0 keeps all three arguments.
            this((mask & 1) != 0 ? null : order, (mask & 2) != 0 ? 0.0 : ask, (mask & 4) != 0 ? 0.0 : bid);
        }

        public State() {
            this(null, 0.0, 0.0, 7, null);
        }
    }
}
