/*
 * Shows one tab of orders (closed, opened or pending, as the subclass's getOrderType picks) as a
 * list of order groups keyed by symbol. render receives view states from the binder. Loading
 * builds a skeleton over the recycler view. Loaded and Changed take the matching list from the
 * payload, group and sort it through OrderGrouper, and push it into the OrdersAdapter.
 * OrderClicked is forwarded as a screen event. User input flows the other way: item taps, sort
 * toggles and empty-state refreshes are dispatched as actions to the binder. The Closed and Loaded
 * states use the skeleton field, which only showSkeleton and an empty Changed state assign, so one
 * of those must have run first.
 */
package app.orders;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.rive.runtime.kotlin.RiveAnimationView;
import app.rive.runtime.kotlin.core.Loop;

import com.priverex.mobile.view.SortToolbar;
import com.prinorix.android.signals.R;
import ui.binding.FragmentOrdersListBinding;
import screens.ScreenEvent;
import extensions.Views;
import id.n_2;
import id.z_2;
import app.detection.OpenedOrder;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;
import app.market.TradingClient;
import app.trading.OrdersViewModel;

import java.util.List;

public abstract class BaseOrdersFragment extends BaseBindingFragment2<FragmentOrdersListBinding, OrdersViewModel.Action, OrdersViewModel.ViewState> {
    /**
     * The adapter comes from AdapterFactory, which reads getTradingService, so tradingService has
     * to be injected before the adapter is built.
     */
    private final id.h_2 adapter = id.j_2.b(new AdapterFactory());
    /**
     * Assigned by showSkeleton and by render for an empty Changed list, and read by the Closed and
     * Loaded branches of render; each new assignment replaces the previous handle.
     */
    private h3.c_2 skeleton;
    /**
     * Assigned from outside by TradingServiceInjector.injectTradingService.
     */
    public TradingClient tradingService;

    /**
     * Selects which payload list, empty-state animation, empty text and screen event this fragment
     * uses.
     */
    public abstract OrderType getOrderType();

    /**
     * Returns the injected client; while the field is still null it passes the field name to
     * ud.k_2.r and returns null.
     */
    public final TradingClient getTradingService() {
        TradingClient tradingService = this.tradingService;
        if (tradingService != null) {
            return tradingService;
        }
        ud.k_2.r("tradingService");
        return null;
    }

    @Override
    protected FragmentOrdersListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        ud.k_2.e(inflater, "inflater");
        // attachToRoot is false so the fragment host, not the inflater, adds the view to
        // container.
        FragmentOrdersListBinding inflate = FragmentOrdersListBinding.inflate(inflater, container, false);
        ud.k_2.d(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    /**
     * Casts the value held in the adapter field to OrdersAdapter.
     */
    private final OrdersAdapter getAdapter() {
        return (OrdersAdapter) this.adapter.getValue();
    }

    /**
     * Runs on the Loading state. It sets a layout manager, wires the order button to emit
     * ScreenEvent.Signals, then binds a placeholder skeleton to the recycler view and adapter.
     */
    private final void showSkeleton() {
        FragmentOrdersListBinding binding = getBinding();
        RecyclerView recyclerView2 = null;
        RecyclerView recyclerView3 = binding == null ? null : binding.recyclerView;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(new LinearLayoutManager(z1()));
        }
        FragmentOrdersListBinding binding2 = getBinding();
        Button button = binding2 == null ? null : binding2.orderButton;
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BaseOrdersFragment.onButtonClick(BaseOrdersFragment.this, view);
                }
            });
        }
        FragmentOrdersListBinding binding3 = getBinding();
        if (binding3 != null) {
            recyclerView2 = binding3.recyclerView;
        }
        // The chain is given the recycler view, the real adapter, the item_order_skeleton layout,
        // the white color resource and 0 before show; its result is kept in skeleton for later
        // states to act on.
        h3.c_2 show = h3.e_2.a(recyclerView2).j(getAdapter()).o(R.layout.item_order_skeleton).l(R.color.white).k(0).p();
        ud.k_2.d(show, "bind(binding?.recyclerVi…le(0)\n            .show()");
        this.skeleton = show;
    }

    /**
     * Ignores the clicked view and emits ScreenEvent.Signals on the fragment's events.
     */
    private static final void onButtonClick(BaseOrdersFragment this$0, View it) {
        ud.k_2.e(this$0, "this$0");
        this$0.getEvents().emit(ScreenEvent.Signals.INSTANCE);
    }

    /**
     * Static bridge that OrderItemClickRef uses to reach the private orderItemClick of a given
     * fragment.
     */
    public static final void onOrderItemClick(BaseOrdersFragment fragment, OpenedOrder openedOrder) {
        fragment.orderItemClick(openedOrder);
    }

    /**
     * Sends the tapped order to the binder as a ClickOrder action.
     */
    private final void orderItemClick(OpenedOrder openedOrder) {
        getBinder().dispatch(new OrdersViewModel.Action.ClickOrder(openedOrder));
    }

    /**
     * Sends the flow view the ScreenEvent matching the order type (Closed, Opened or Pending),
     * then shows navigation; each step is skipped when getFlowView returns null.
     */
    private final void notifyStateChanged() {
        FlowView flowView = getFlowView();
        if (flowView != null) {
            ScreenEvent opened;
            switch (getOrderType()) {
                case CLOSED:
                    opened = ScreenEvent.Closed.INSTANCE;
                    break;
                case OPENED:
                    opened = ScreenEvent.Opened.INSTANCE;
                    break;
                case PENDING:
                    opened = ScreenEvent.Pending.INSTANCE;
                    break;
                default:
                    // Reached only for an OrderType value other than the three handled above.
                    throw new n_2();
            }
            flowView.onEvent(opened);
        }
        FlowView flowView2 = getFlowView();
        if (flowView2 != null) {
            flowView2.showNavigation();
        }
    }

    @Override
    public void J0(boolean z) {
        if (!z) {
            notifyStateChanged();
        }
    }

    @Override
    public void U0() {
        RiveAnimationView riveAnimationView;
        // The superclass method runs first. Then the code plays animation_light with Loop.ONESHOT
        // on the binding's animation view, returning early when the binding or that view is null.
        super.U0();
        FragmentOrdersListBinding binding = getBinding();
        if (binding == null || (riveAnimationView = binding.animation) == null) {
            return;
        }
        RiveAnimationView.e(riveAnimationView, "animation_light", Loop.ONESHOT, null, false, 12, null);
    }

    @Override
    public void showEmptyState() {
        int i;
        RiveAnimationView riveAnimationView;
        // Refresh is dispatched before LoadOrders, and both are sent before any view lookup, so
        // they go out even when the binding is null.
        getBinder().dispatch(OrdersViewModel.Action.Refresh.INSTANCE);
        getBinder().dispatch(OrdersViewModel.Action.LoadOrders.INSTANCE);
        // Each order type has its own empty-state animation in res/raw: CLOSED uses
        // no_closed_trades, OPENED uses no_open_trades and PENDING uses no_pending_orders.
        switch (getOrderType()) {
            case CLOSED:
                i = R.raw.no_closed_trades;
                break;
            case OPENED:
                i = R.raw.no_open_trades;
                break;
            case PENDING:
                i = R.raw.no_pending_orders;
                break;
            default:
                throw new n_2();
        }
        FragmentOrdersListBinding binding = getBinding();
        if (binding != null && (riveAnimationView = binding.animation) != null) {
            // Loads raw resource i into the animation view, leaving the other arguments null or
            // false.
            RiveAnimationView.k(riveAnimationView, i, null, null, null, false, null, null, null, 254, null);
        }
        int i2 = 0;
        // Picks the empty-state text the same way as the animation, with one string per order
        // type.
        switch (getOrderType()) {
            case CLOSED:
                i2 = R.string.no_closed_orders;
                break;
            case OPENED:
                i2 = R.string.no_opened_orders;
                break;
            case PENDING:
                i2 = R.string.no_pending_orders;
                break;
            default:
                throw new n_2();
        }
        FragmentOrdersListBinding binding2 = getBinding();
        TextView textView = binding2 != null ? binding2.emptyText : null;
        // Without a binding or text view the method stops here, after the actions were already
        // dispatched.
        if (textView == null) {
            return;
        }
        textView.setText(i2);
    }

    @Override
    public void render(final OrdersViewModel.ViewState viewState) {
        RecyclerView recyclerView;
        RecyclerView recyclerView2;
        RecyclerView.LayoutManager layoutManager;
        SortToolbar sortToolbar3;
        NestedScrollView nestedScrollView2;
        SortToolbar sortToolbar4;
        ud.k_2.e(viewState, "viewState");
        RecyclerView recyclerView3 = null;
        FrameLayout frameLayout = null;
        Parcelable savedState = null;
        // States are checked in the order Loading, Closed, Loaded, OrderClicked, Changed; any
        // other state is ignored.
        if (viewState instanceof OrdersViewModel.ViewState.Loading) {
            showSkeleton();
            return;
        }
        // Closed hides the empty layout and calls b() on the current skeleton. If skeleton was
        // never assigned, ud.k_2.r gets its name and throw null raises a NullPointerException.
        if (viewState instanceof OrdersViewModel.ViewState.Closed) {
            FragmentOrdersListBinding binding2 = getBinding();
            if (binding2 != null) {
                frameLayout = binding2.emptyLayout;
            }
            if (frameLayout != null) {
                frameLayout.setVisibility(View.GONE);
            }
            h3.c_2 skeleton3 = this.skeleton;
            if (skeleton3 != null) {
                skeleton3.b();
                return;
            } else {
                ud.k_2.r("skeleton");
                throw null;
            }
        }
        if (viewState instanceof OrdersViewModel.ViewState.Loaded) {
            List<OpenedOrder> pending = null;
            // The payload carries closed, opened and pending lists, and getOrderType picks the one
            // this fragment shows.
            switch (getOrderType()) {
                case CLOSED:
                    pending = ((OrdersViewModel.ViewState.Loaded) viewState).getPayload().getClosed();
                    break;
                case OPENED:
                    pending = ((OrdersViewModel.ViewState.Loaded) viewState).getPayload().getOpened();
                    break;
                case PENDING:
                    pending = ((OrdersViewModel.ViewState.Loaded) viewState).getPayload().getPending();
                    break;
                default:
                    throw new n_2();
            }
            FragmentOrdersListBinding binding3 = getBinding();
            if (binding3 != null && (nestedScrollView2 = binding3.emptyLayout) != null) {
                // An empty list shows the empty layout and hides the sort toolbar, and a non-empty
                // list does the reverse.
                Views.setVisible(nestedScrollView2, pending.isEmpty());
            }
            FragmentOrdersListBinding binding4 = getBinding();
            SortToolbar sortToolbar5 = binding4 == null ? null : binding4.sortToolbar;
            if (sortToolbar5 != null) {
                Views.setVisible(sortToolbar5, !pending.isEmpty());
            }
            FragmentOrdersListBinding binding5 = getBinding();
            SortToolbar sortToolbar6 = binding5 == null ? null : binding5.sortToolbar;
            if (sortToolbar6 != null) {
                // The listener ignores which sort was chosen and only dispatches ToggleSort; a new
                // instance is set on each Loaded state.
                final class SortChangedListener extends ud.m_2 implements td.a_2 {
                    SortChangedListener() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invoke2();
                        return z_2.a;
                    }

                    public final void invoke2() {
                        BaseOrdersFragment.this.getBinder().dispatch(OrdersViewModel.Action.ToggleSort.INSTANCE);
                    }
                }
                sortToolbar6.setOnSortTypeChangedListener(new SortChangedListener());
            }
            FragmentOrdersListBinding binding6 = getBinding();
            if (binding6 != null && (sortToolbar4 = binding6.sortToolbar) != null) {
                // The toolbar shows the direction carried by the state, which is the same one used
                // to order the groups below.
                sortToolbar4.setSortType(((OrdersViewModel.ViewState.Loaded) viewState).getSortType());
            }
            // Keep the scroll position across the list update.
            FragmentOrdersListBinding binding7 = getBinding();
            if (binding7 != null && (recyclerView2 = binding7.recyclerView) != null && (layoutManager = recyclerView2.getLayoutManager()) != null) {
                savedState = layoutManager.onSaveInstanceState();
            }
            // Groups the chosen list by symbol and sorts by time in the state's direction. For
            // example, UP puts the group whose earliest order is oldest first.
            getAdapter().updateItems(OrderGrouper.groupOrders(pending, ((OrdersViewModel.ViewState.Loaded) viewState).getSortType()));
            FragmentOrdersListBinding binding8 = getBinding();
            if (binding8 != null && (recyclerView = binding8.recyclerView) != null) {
                RecyclerView.LayoutManager layoutManager3 = recyclerView.getLayoutManager();
                if (layoutManager3 != null) {
                    // savedState is still null if it could not be captured above, and that null is
                    // passed on as is.
                    layoutManager3.onRestoreInstanceState(savedState);
                }
            }
            h3.c_2 skeleton4 = this.skeleton;
            if (skeleton4 != null) {
                // After the list is filled, the skeleton's a() is called, with the same handling
                // of an unassigned skeleton as in Closed.
                skeleton4.a();
                return;
            } else {
                ud.k_2.r("skeleton");
                throw null;
            }
        }
        if (!(viewState instanceof OrdersViewModel.ViewState.OrderClicked)) {
            // Changed updates the list and the toolbar but leaves the empty layout's visibility
            // and the scroll position untouched.
            if (viewState instanceof OrdersViewModel.ViewState.Changed) {
                List<OpenedOrder> pending2 = null;
                switch (getOrderType()) {
                    case CLOSED:
                        pending2 = ((OrdersViewModel.ViewState.Changed) viewState).getPayload().getClosed();
                        break;
                    case OPENED:
                        pending2 = ((OrdersViewModel.ViewState.Changed) viewState).getPayload().getOpened();
                        break;
                    case PENDING:
                        pending2 = ((OrdersViewModel.ViewState.Changed) viewState).getPayload().getPending();
                        break;
                    default:
                        throw new n_2();
                }
                getAdapter().updateItems(OrderGrouper.groupOrders(pending2, ((OrdersViewModel.ViewState.Changed) viewState).getSortType()));
                FragmentOrdersListBinding binding9 = getBinding();
                if (binding9 != null && (sortToolbar3 = binding9.sortToolbar) != null) {
                    sortToolbar3.setSortType(((OrdersViewModel.ViewState.Changed) viewState).getSortType());
                }
                // A non-empty list ends here; only an empty list creates a new skeleton.
                if (!pending2.isEmpty()) {
                    return;
                }
                FragmentOrdersListBinding binding10 = getBinding();
                if (binding10 != null) {
                    recyclerView3 = binding10.recyclerView;
                }
                // Same chain as showSkeleton plus n(2000) and m(2); the new handle replaces the
                // old one in skeleton.
                h3.c_2 show = h3.e_2.a(recyclerView3).j(getAdapter()).o(R.layout.item_order_skeleton).l(R.color.white).k(0).n(2000).m(2).p();
                ud.k_2.d(show, "bind(binding?.recyclerVi…                  .show()");
                this.skeleton = show;
                return;
            }
            return;
        }
        // OrderClicked is forwarded as an OrderListEvent carrying the clicked order and this
        // fragment's order type.
        getEvents().emit(new ScreenEvent.OrderListEvent(((OrdersViewModel.ViewState.OrderClicked) viewState).getOrder(), getOrderType()));
    }

    final class AdapterFactory extends ud.m_2<OrdersAdapter> implements td.a_2<OrdersAdapter> {
        AdapterFactory() {
            super(0);
        }

        @Override
        public final OrdersAdapter invoke() {
            // Passes the injected client and an OrderItemClickRef bound to this fragment. The
            // value 4 sets the bit that makes the adapter ignore the null list and start from a
            // new empty ArrayList.
            return new OrdersAdapter(BaseOrdersFragment.this.getTradingService(), new OrderItemClickRef(BaseOrdersFragment.this), null, 4, null);
        }
    }
}
