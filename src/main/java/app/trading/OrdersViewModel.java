/*
 * Holds the orders screen's stored State and turns each Action into view states. createDisposer
 * maps actions through ActionHandler: Refresh, ClickOrder and Search send view states straight to
 * getViewStates through sink classes, while LoadOrders (via EmitLoaded) and ToggleSort (via
 * ResultSink) pass values into stateSubject. subscribeState, which the Refresh chain starts
 * through ReloadOnDismiss, reads stateSubject, forwards each view state to getViewStates and has
 * ViewStateReducer fold Loaded and Changed into state. EmitLoaded, ToggleSortHandler and the
 * Search branch read payload and sort type back from that state, so their output depends on what
 * earlier actions stored.
 */
package app.trading;

import app.detection.OpenedOrder;
import app.detection.TradesModel;
import app.market.TradingClient;
import app.mvi.Interactor;

import de.h_2;

import icons.Direction;
import icons.TradeFlowExtensions;

import id.z_2;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import td.l_2;

import util.k_2;

import v1.g_2;
import v1.n_2;
import v1.q_2;
import v1.t_2;
import v1.w_2;

import w1.o_2;

import x1.f_2;
import x1.i_2;
import x1.m_2;
import x1.s_2;

public final class OrdersViewModel extends Interactor<OrdersViewModel.State, OrdersViewModel.Action, OrdersViewModel.ViewState> {

    /**
     * Supplies getTradesObservable, which is read each time a LoadOrders action is handled.
     */
    private final TradingClient tradingService;

    /**
     * Starts as State(null, DOWN) because mask 3 selects both defaults. ViewStateReducer replaces
     * it, and EmitLoaded, ToggleSortHandler and the Search branch read it, so payload and sort
     * type carry over from one action to the next.
     */
    private final AtomicReference<State> state = new AtomicReference(new State(null, null, 3, null));

    /**
     * EmitLoaded and ResultSink call g on it with m_2 values. subscribeState builds its reducer
     * chain from it, so values sent here are the ones that reach ViewStateReducer.
     */
    private final z1.a_2<m_2<ViewState>> stateSubject = z1.b_2.a();

    /**
     * Receives each subscribeState handle through a; onCleared passes it to t1.a_2.k.
     */
    private final t1.a_2 disposables = new t1.a_2();

    public OrdersViewModel(TradingClient tradingService) {
        k_2.e(tradingService, "tradingService");
        this.tradingService = tradingService;
    }

    /**
     * These public static accessors give the package's helper classes (EmitLoaded,
     * ReloadOnDismiss, ToggleSortHandler) and the nested handlers access to private members and to
     * subscribeState.
     */
    public static final void subscribeStateOf(OrdersViewModel viewModel) {
        viewModel.subscribeState();
    }

    public static final AtomicReference<State> getState(OrdersViewModel viewModel) {
        return viewModel.state;
    }

    public static final z1.a_2 getStateSubject(OrdersViewModel viewModel) {
        return viewModel.stateSubject;
    }

    public static final TradingClient getTradingService(OrdersViewModel viewModel) {
        return viewModel.tradingService;
    }

    public static final z1.a_2 viewStatesOf(OrdersViewModel viewModel) {
        return viewModel.getViewStates();
    }

    /**
     * Builds the chain from stateSubject: AsStateMapper widens each m_2 to ViewState,
     * ViewStateSink forwards each view state to getViewStates, and mapSingle with o_2.a applies
     * ViewStateReducer. Each call builds a new chain and passes its handle to disposables.a, and
     * ReloadOnDismiss calls it on every Refresh.
     */
    private final void subscribeState() {

        // Keeps the stored state in sync with loaded or re-sorted orders
        class ViewStateReducer extends ud.m_2 implements l_2 {

            ViewStateReducer() {
                super(1);
            }

            @Override
            public Object N(Object value) {
                reduce((ViewState) value);
                return z_2.a;
            }

            public final void reduce(ViewState viewState) {
                k_2.e(viewState, "viewState");
                AtomicReference<State> reference;
                State newState;
                // A Loaded replaces only the payload: copyWithDefaults with mask 2 keeps the
                // stored sortType and ignores the Loaded's own. For example, State(null, DOWN)
                // with Loaded(m, UP) becomes State(m, DOWN).
                if (viewState instanceof ViewState.Loaded) {
                    reference = getState(OrdersViewModel.this);
                    State it = getState(OrdersViewModel.this).get();
                    k_2.d(it, "state.get()");
                    newState = State.copyWithDefaults(it, ((ViewState.Loaded) viewState).getPayload(), null, 2, null);
                } else if (viewState instanceof ViewState.Changed) {
                    // A Changed replaces both fields, which is how a ToggleSort result becomes the
                    // stored sort type.
                    reference = getState(OrdersViewModel.this);
                    State it = getState(OrdersViewModel.this).get();
                    ViewState.Changed cast = (ViewState.Changed)viewState;
                    newState = it.copy(cast.getPayload(), cast.getSortType());
                }
                else {
                    // Any other view state, such as Loading, Closed or OrderClicked, leaves state
                    // untouched.
                    return;
                }

                reference.set(newState);
            }
        }

        // Only values given to stateSubject travel this chain; view states that the action sinks
        // send straight to getViewStates are not reduced here.
        t1.c_2 store
        = q_2.b(
            TradeFlowExtensions.mapSingle(
                v1.a_2.a(
                    t_2.a(stateSubject, AsStateMapper.INSTANCE), new ViewStateSink(getViewStates())
                ),
                o_2.a(),
                new ViewStateReducer()
            ),
            false, null, null, null, null, 31, null
        );

        this.disposables.a(store);
    }

    @Override
    public void onCleared() {
        // The action chain built in createDisposer is not held in disposables; its handle goes
        // back to the caller of createDisposer.
        t1.a_2.k(this.disposables, false, 1, null);
    }

    /**
     * Builds the action pipeline: getActions goes through ActionHandler with v1.c_2.a,
     * ErrorPrinter is attached around it with n_2.a, and the result of q_2.b is returned.
     */
    @Override
    public t1.c_2 createDisposer() {
        // Handles one Action. The Refresh, ClickOrder and ToggleSort branches set result and sink
        // and share the x1.b_2.a tail at the end, while LoadOrders and Search return their own
        // chains early.
        class ActionHandler extends ud.m_2<g_2<? extends Object>> implements l_2<Action, g_2<? extends Object>> {

            ActionHandler() {
                super(1);
            }

            @Override
            public final g_2<Object> N(Action action) {
                k_2.e(action, "action");
                m_2 result;
                l_2 sink;
                // Refresh starts from the Loading singleton: ReloadOnDismiss runs subscribeState
                // for it and ViewStateRelay forwards it to getViewStates. The outer f_2.a with
                // ClosedOrdersMapper turns it into Closed, which ActionStateSink forwards as well.
                if (action instanceof Action.Refresh) {
                    result = f_2.a(
                        x1.d_2.b(
                            x1.d_2.b(
                                s_2.b(
                                        OrdersViewModel.ViewState.Loading.INSTANCE
                                ),
                                new ReloadOnDismiss(OrdersViewModel.this)
                            ),
                            new ViewStateRelay(viewStatesOf(OrdersViewModel.this))),

                        ClosedOrdersMapper.INSTANCE
                    );
                    sink = new ActionStateSink(OrdersViewModel.viewStatesOf(OrdersViewModel.this));
                }
                else {
                    // LoadOrders needs no sink. ErrorFallback is attached to the trades observable
                    // with n_2.a, SplitOrders turns each TradesPayload into a TradesModel, and
                    // EmitLoaded sends a Loaded to stateSubject, so it reaches the view and the
                    // stored state through subscribeState's chain.
                    if (action instanceof Action.LoadOrders) {
                        return v1.e_2.a(
                                v1.e_2.a(
                                        n_2.a(
                                                OrdersViewModel.getTradingService(OrdersViewModel.this).getTradesObservable(),
                                                ErrorFallback.INSTANCE
                                        ),
                                        SplitOrders.INSTANCE
                                ),
                                new EmitLoaded(OrdersViewModel.this)
                        );
                    }

                    // ClickOrder wraps the order in OrderClicked, and OrderClickSink sends it to
                    // getViewStates. The reducer ignores OrderClicked, so state is not changed.
                    if (action instanceof Action.ClickOrder) {
                        result = s_2.b(new ViewState.OrderClicked(((Action.ClickOrder) action).getOrder()));
                        sink = new OrderClickSink(OrdersViewModel.viewStatesOf(OrdersViewModel.this));
                    }
                    else {
                        if (action instanceof Action.Search) {
                            // Search filters the stored payload rather than loading anew. When
                            // nothing is stored, as in the default State, it returns w_2.c(z_2.a)
                            // without building a view state.
                            TradesModel payload = OrdersViewModel.getState(OrdersViewModel.this).get().getPayload();
                            if (payload == null) {
                                return w_2.c(z_2.a);
                            }
                            OrdersViewModel viewModel = OrdersViewModel.this;

                            // Open orders that cannot be closed and match the searched symbol
                            Iterable opened = payload.getOpened();
                            // The two passes over getOpened split by isClosable as SplitOrders
                            // does, each keeping source order. All three passes apply h_2.C to the
                            // symbol and the search text with true.
                            ArrayList notClosable = new ArrayList<>();
                            for (Object element : opened) {
                                OpenedOrder order = (OpenedOrder) element;
                                if (!order.isClosable() && h_2.C(order.getSymbol(), ((Action.Search) action).getText(), true)) {
                                    notClosable.add(element);
                                }
                            }

                            // Open orders that can be closed and match the searched symbol
                            Iterable openedAgain = payload.getOpened();
                            ArrayList closable = new ArrayList<>();
                            for (Object element : openedAgain) {
                                OpenedOrder order = (OpenedOrder) element;
                                if (order.isClosable() && h_2.C(order.getSymbol(), ((Action.Search) action).getText(), true)) {
                                    closable.add(element);
                                }
                            }

                            // Closed orders that match the searched symbol
                            Iterable closed = payload.getClosed();
                            ArrayList matchingClosed = new ArrayList<>();
                            for (Object element : closed) {
                                if (h_2.C(((OpenedOrder) element).getSymbol(), ((Action.Search) action).getText(), true)) {
                                    matchingClosed.add(element);
                                }
                            }

                            TradesModel filtered = new TradesModel(notClosable, closable, matchingClosed);
                            // The filtered model goes out as a Loaded with the stored sort type.
                            // It is sent through SearchSink to getViewStates rather than to
                            // stateSubject, which is the source ViewStateReducer reads.
                            return x1.b_2.a(
                                    x1.d_2.b(
                                            s_2.b(new ViewState.Loaded(filtered, OrdersViewModel.getState(viewModel).get().getSortType())),
                                            new SearchSink(OrdersViewModel.viewStatesOf(viewModel))
                                    )
                            );
                        }
                        else {
                            if (action instanceof Action.ToggleSort) {
                                // ToggleSort feeds one z_2.a into ToggleSortHandler. ResultSink
                                // then sends the Changed into stateSubject, where the reducer
                                // stores the new sort and payload and ViewStateSink forwards it to
                                // the view.
                                result = i_2.a(s_2.b(z_2.a), new ToggleSortHandler(OrdersViewModel.this));
                                sink = new ResultSink(OrdersViewModel.getStateSubject(OrdersViewModel.this));
                            }
                            else {
                                // Any Action subclass not matched above ends here with id.n_2.
                                throw new id.n_2();
                            }
                        }
                    }
                }

                return x1.b_2.a(x1.d_2.b(result, sink));
            }
        }

        // ErrorPrinter is attached around the whole action chain, as ErrorFallback is around the
        // trades observable in LoadOrders.
        return q_2.b(
            n_2.a(
                v1.c_2.a(getActions(), new ActionHandler()),
                ErrorPrinter.INSTANCE
        ),
        false, null, null, null, null, 31, null
        );

    }

    /**
     * The public constructor ignores its ud.g_2 argument and only delegates to the private one;
     * every nested action passes null.
     */
    public static abstract class Action {

        private Action() {
        }

        public Action(ud.g_2 marker) {
            this();
        }

        public static final class Refresh extends Action {
            public static final Refresh INSTANCE = new Refresh();

            private Refresh() {
                super(null);
            }
        }

        public static final class LoadOrders extends Action {
            public static final LoadOrders INSTANCE = new LoadOrders();

            private LoadOrders() {
                super(null);
            }
        }

        public static final class ClickOrder extends Action {
            private final OpenedOrder order;

            public ClickOrder(OpenedOrder order) {
                super(null);
                k_2.e(order, "order");
                this.order = order;
            }

            public final OpenedOrder getOrder() {
                return this.order;
            }

            /**
             * Equality and hash depend on order alone, so clicks on equal orders are equal
             * actions.
             */
            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ClickOrder)) {
                    return false;
                } else {
                    ClickOrder that = (ClickOrder)other;
                    return k_2.a(this.order, that.order);
                }
            }

            @Override
            public int hashCode() {
                return this.order.hashCode();
            }

            public String toString() {
                return "ClickOrder(order=" + this.order + ")";
            }

        }

        public static final class Search extends Action {
            /**
             * Set only by the String constructor; the protected no-argument constructor leaves it
             * null.
             */
            private String text;

            public final String getText() {
                return this.text;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Search)) {
                    return false;
                } else {
                    Search that = (Search)other;
                    return k_2.a(this.text, that.text);
                }
            }

            @Override
            public int hashCode() {
                return this.text.hashCode();
            }

            public String toString() {
                return "Search(text=" + this.text + ")";
            }

            protected Search() {
                super(null);
            }

            public Search(String text) {
                super(null);
                this.text = text;
            }

        }

        public static final class ToggleSort extends Action {
            public static final ToggleSort INSTANCE = new ToggleSort();

            private ToggleSort() {
                super(null);
            }
        }
    }

    /**
     * Loading and Closed are shared singletons, while Loaded, Changed and OrderClicked compare by
     * their fields. The constructor pattern matches Action's.
     */
    public static abstract class ViewState {

        private ViewState() {
        }

        public ViewState(ud.g_2 marker) {
            this();
        }

        public static final class Loading extends ViewState {
            public static final Loading INSTANCE = new Loading();

            private Loading() {
                super(null);
            }
        }

        public static final class Closed extends ViewState {
            public static final Closed INSTANCE = new Closed();

            private Closed() {
                super(null);
            }
        }

        /**
         * Carries the same fields as Changed, but the reducer keeps the stored sort on a Loaded
         * and takes the new one on a Changed.
         */
        public static final class Loaded extends ViewState {
            private final TradesModel payload;
            private final Direction sortType;

            public Loaded(TradesModel payload, Direction sortType) {
                super(null);
                k_2.e(payload, "payload");
                k_2.e(sortType, "sortType");
                this.payload = payload;
                this.sortType = sortType;
            }

            public final TradesModel getPayload() {
                return this.payload;
            }

            public final Direction getSortType() {
                return this.sortType;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Loaded)) {
                    return false;
                } else {
                    Loaded that = (Loaded)other;
                    if (!k_2.a(this.payload, that.payload)) {
                        return false;
                    } else {
                        return this.sortType == that.sortType;
                    }
                }
            }

            @Override
            public int hashCode() {
                return this.payload.hashCode() * 31 + this.sortType.hashCode();
            }

            public String toString() {
                // Prints as OrdersLoaded, not Loaded, which matters when searching logs.
                return "OrdersLoaded(payload=" + this.payload + ", sortType=" + this.sortType + ")";
            }

        }

        public static final class Changed extends ViewState {
            private final TradesModel payload;
            private final Direction sortType;

            public Changed(TradesModel payload, Direction sortType) {
                super(null);
                k_2.e(payload, "payload");
                k_2.e(sortType, "sortType");
                this.payload = payload;
                this.sortType = sortType;
            }

            public final TradesModel getPayload() {
                return this.payload;
            }

            public final Direction getSortType() {
                return this.sortType;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Changed)) {
                    return false;
                } else {
                    Changed that = (Changed)other;
                    if (!k_2.a(this.payload, that.payload)) {
                        return false;
                    } else {
                        return this.sortType == that.sortType;
                    }
                }
            }

            @Override
            public int hashCode() {
                return this.payload.hashCode() * 31 + this.sortType.hashCode();
            }

            public String toString() {
                // Prints as OrdersChanged, not Changed.
                return "OrdersChanged(payload=" + this.payload + ", sortType=" + this.sortType + ")";
            }

        }

        public static final class OrderClicked extends ViewState {
            private final OpenedOrder order;

            public OrderClicked(OpenedOrder order) {
                super(null);
                k_2.e(order, "order");
                this.order = order;
            }

            public final OpenedOrder getOrder() {
                return this.order;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof OrderClicked)) {
                    return false;
                } else {
                    OrderClicked that = (OrderClicked)other;
                    return k_2.a(this.order, that.order);
                }
            }

            @Override
            public int hashCode() {
                return this.order.hashCode();
            }

            public String toString() {
                return "OrderClicked(order=" + this.order + ")";
            }

        }
    }

    /**
     * Pairs the payload, which is null in the default state, with a sort type. The fields are
     * final, so updates build a new State through copy or copyWithDefaults.
     */
    public static final class State {
        private final TradesModel payload;
        private final Direction sortType;

        public State() {
            // Mask 3 sets both bits, so this is State(null, Direction.DOWN), the same value as
            // OrdersViewModel's initial state.
            this(null, null, 3, null);
        }

        public State(TradesModel payload, Direction sortType) {
            k_2.e(sortType, "sortType");
            this.payload = payload;
            this.sortType = sortType;
        }

        // Bits of mask select the default for the matching argument
        public State(TradesModel payload, Direction sortType, int mask, ud.g_2 marker) {
            // For example, mask 2 with payload p gives State(p, DOWN), and mask 1 with sortType UP
            // gives State(null, UP); marker is ignored.
            this((mask & 1) != 0 ? null : payload, (mask & 2) != 0 ? Direction.DOWN : sortType);
        }

        /**
         * Here a set bit keeps the existing field instead of a fixed default: bit 1 keeps
         * state.payload and bit 2 keeps state.sortType. The reducer's mask 2 therefore gives
         * State(newPayload, oldSort); marker is ignored.
         */
        public static State copyWithDefaults(State state, TradesModel payload, Direction sortType, int mask, Object marker) {
            TradesModel newPayload = payload;
            if ((mask & 1) != 0) {
                newPayload = state.payload;
            }
            if ((mask & 2) != 0) {
                sortType = state.sortType;
            }
            return state.copy(newPayload, sortType);
        }

        public final State copy(TradesModel payload, Direction sortType) {
            k_2.e(sortType, "sortType");
            return new State(payload, sortType);
        }

        public final TradesModel getPayload() {
            return this.payload;
        }

        public final Direction getSortType() {
            return this.sortType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof State)) {
                return false;
            } else {
                State that = (State)other;
                if (!k_2.a(this.payload, that.payload)) {
                    return false;
                } else {
                    return this.sortType == that.sortType;
                }
            }
        }

        @Override
        public int hashCode() {
            TradesModel current = this.payload;
            // A null payload hashes as 0, so the default State hashes to Direction.DOWN's hash.
            int payloadHash = current == null ? 0 : current.hashCode();
            return payloadHash * 31 + this.sortType.hashCode();
        }

        public String toString() {
            return "State(payload=" + this.payload + ", sortType=" + this.sortType + ")";
        }

    }
}
