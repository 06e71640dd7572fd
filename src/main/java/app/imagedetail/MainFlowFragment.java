/*
 * Hosts the main screen flow around a bottom navigation bar. Taps on the bar become ScreenSelected
 * actions dispatched to the injected DashboardViewModel binder, and screen events coming back from
 * the flow re-check the matching item so the bar stays in step. Rendered view states drive setup:
 * NavigationSetup wires the listener and selects Signals, OrdersVisible toggles the orders tab,
 * and Navigate forwards a screen to the event dispatcher. Child screens go into mainFlowContainer
 * through a FragmentNavigator. Both injected fields must be set before use, and every view access
 * does nothing when the binding is missing.
 */
package app.imagedetail;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.dashboard.DashboardViewModel;
import app.mvi.ViewBinder;
import app.ui.mvi.FlowFragment;
import app.ui.mvi.FlowRouter;
import app.ui.mvi.FlowView;

import com.prinorix.android.signals.R;

import screens.FragmentNavigator;
import screens.ScreenEvent;

import ui.binding.MainFlowFragmentBinding;

import kotlin.jvm.internal.Intrinsics;

import navigation.NavigatorFactory;
import navigation.NavigatorHolder;

/**
 * Main flow of the app
 */
public final class MainFlowFragment extends FlowFragment<MainFlowFragmentBinding, DashboardViewModel.Action, DashboardViewModel.ViewState> implements FlowView, FlowRouter {
    /**
     * Set by MainFlowFragmentInjector and read only through getBinder, which throws while this is
     * still null.
     */
    public ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> presenter;
    /**
     * Set by MainFlowFragmentInjector and exposed through getRouter.
     */
    public NavigatorHolder navigatorHolder;

    @Override
    public NavigatorHolder getRouter() {
        NavigatorHolder navigatorHolder2 = navigatorHolder;
        if (navigatorHolder2 != null) {
            return navigatorHolder2;
        }
        // Throws with the property name, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("navigatorHolder");
        return null;
    }

    /**
     * Checks the bottom navigation item that matches the screen, so the bar also reflects
     * navigation that did not start from a tap. Signals and Patterns map to their own items,
     * Settings and ResetNavigation both map to settings, and every other event falls to orders. If
     * the binding, view, menu or item is missing, the method returns with nothing changed.
     */
    @Override
    public void onEvent(ScreenEvent screenEvent) {
        Intrinsics.checkNotNullParameter(screenEvent, "screen");
        MenuItem findItem = null;
        if (screenEvent instanceof ScreenEvent.Signals) {
            MainFlowFragmentBinding binding = getBinding();
            if (binding != null) {
                BottomNavigationView bottomNavigationView = binding.bottomNavigationView;
                if (bottomNavigationView != null) {
                    Menu menu = bottomNavigationView.getMenu();
                    if (menu != null) {
                        findItem = menu.findItem(R.id.signals);
                    }
                }
            }
            if (findItem == null) {
                return;
            }
        } else if (screenEvent instanceof ScreenEvent.Patterns) {
            MainFlowFragmentBinding binding2 = getBinding();
            if (binding2 != null) {
                BottomNavigationView bottomNavigationView2 = binding2.bottomNavigationView;
                if (bottomNavigationView2 != null) {
                    Menu menu2 = bottomNavigationView2.getMenu();
                    if (menu2 != null) {
                        findItem = menu2.findItem(R.id.patterns);
                    }
                }
            }
            if (findItem == null) {
                return;
            }
        } else if (screenEvent instanceof ScreenEvent.Settings || screenEvent instanceof ScreenEvent.ResetNavigation) {
            MainFlowFragmentBinding binding3 = getBinding();
            if (binding3 != null) {
                BottomNavigationView bottomNavigationView3 = binding3.bottomNavigationView;
                if (bottomNavigationView3 != null) {
                    Menu menu3 = bottomNavigationView3.getMenu();
                    if (menu3 != null) {
                        findItem = menu3.findItem(R.id.settings);
                    }
                }
            }
            if (findItem == null) {
                return;
            }
        } else {
            MainFlowFragmentBinding binding4 = getBinding();
            if (binding4 != null) {
                BottomNavigationView bottomNavigationView4 = binding4.bottomNavigationView;
                if (bottomNavigationView4 != null) {
                    Menu menu4 = bottomNavigationView4.getMenu();
                    if (menu4 != null) {
                        findItem = menu4.findItem(R.id.orders);
                    }
                }
            }
            if (findItem == null) {
                return;
            }
        }
        findItem.setChecked(true);
    }

    @Override
    public NavigatorFactory getFlowState() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        return new FragmentNavigator(childFragmentManager, R.id.mainFlowContainer);
    }

    @Override
    protected MainFlowFragmentBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Passing false for attachToParent means the returned root is not added to the container
        // here.
        MainFlowFragmentBinding inflate = MainFlowFragmentBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    /**
     * Turns a tapped item into a ScreenSelected action for the binder. The method returns true for
     * every id, and the bottom navigation listener treats true as showing the tapped item as
     * selected. Unknown ids are accepted that way but dispatch nothing.
     */
    private final boolean onNavigationItemSelected(MenuItem menuItem) {
        ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> binder;
        DashboardViewModel.Action.ScreenSelected action;
        switch (menuItem.getItemId()) {
            case R.id.orders:
                binder = getBinder();
                action = new DashboardViewModel.Action.ScreenSelected(ScreenEvent.Orders.INSTANCE);
                break;
            case R.id.patterns:
                binder = getBinder();
                action = new DashboardViewModel.Action.ScreenSelected(ScreenEvent.Patterns.INSTANCE);
                break;
            case R.id.settings:
                binder = getBinder();
                action = new DashboardViewModel.Action.ScreenSelected(ScreenEvent.Settings.INSTANCE);
                break;
            case R.id.signals:
                binder = getBinder();
                action = new DashboardViewModel.Action.ScreenSelected(ScreenEvent.Signals.INSTANCE);
                break;
            default:
                return true;
        }
        binder.dispatch(action);
        return true;
    }

    @Override
    public ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> getBinder() {
        ViewBinder<DashboardViewModel.Action, DashboardViewModel.ViewState> viewBinder = presenter;
        if (viewBinder != null) {
            return viewBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        return null;
    }

    /**
     * The listener is attached before the signals item is checked. The Signals event is then
     * posted so the first selected tab and the first screen agree.
     */
    private final void setupNavigation(boolean z) {
        // The listener must be in place before Signals is checked, so that later taps reach
        // onNavigationItemSelected.
        MainFlowFragmentBinding binding = getBinding();
        if (binding != null) {
            BottomNavigationView bottomNavigationView = binding.bottomNavigationView;
            if (bottomNavigationView != null) {
                bottomNavigationView.setOnNavigationItemSelectedListener(item -> onNavigationItemSelected(item));
            }
        }
        // The orders tab stays visible only when NavigationSetup carried true for its
        // authorization flag.
        setOrdersVisible(z);
        MainFlowFragmentBinding binding2 = getBinding();
        MenuItem menuItem = null;
        if (binding2 != null) {
            BottomNavigationView bottomNavigationView2 = binding2.bottomNavigationView;
            if (bottomNavigationView2 != null) {
                Menu menu = bottomNavigationView2.getMenu();
                if (menu != null) {
                    menuItem = menu.findItem(R.id.signals);
                }
            }
        }
        // A missing binding or item skips the check, but the Signals event below is still posted.
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
        getEventDispatcher().post(ScreenEvent.Signals.INSTANCE);
    }

    /**
     * Shows or hides the orders item. With no binding, view or item, the menu is left as it is.
     */
    private final void setOrdersVisible(boolean z) {
        MainFlowFragmentBinding binding = getBinding();
        MenuItem menuItem = null;
        if (binding != null) {
            BottomNavigationView bottomNavigationView = binding.bottomNavigationView;
            if (bottomNavigationView != null) {
                Menu menu = bottomNavigationView.getMenu();
                if (menu != null) {
                    menuItem = menu.findItem(R.id.orders);
                }
            }
        }
        if (menuItem != null) {
            menuItem.setVisible(z);
        }
    }

    @Override
    public void requestInitialLoad() {
        // Init is dispatched before Refresh on every call, so the view model always sees them in
        // that order.
        getBinder().dispatch(DashboardViewModel.Action.Init.INSTANCE);
        getBinder().dispatch(DashboardViewModel.Action.Refresh.INSTANCE);
    }

    @Override
    public void render(DashboardViewModel.ViewState viewState) {
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        // NavigationSetup does the full setup, OrdersVisible only toggles the orders tab, and
        // Navigate hands the screen to the event dispatcher. Any other view state is ignored.
        if (viewState instanceof DashboardViewModel.ViewState.NavigationSetup) {
            setupNavigation(((DashboardViewModel.ViewState.NavigationSetup) viewState).isAuthorized());
        } else if (viewState instanceof DashboardViewModel.ViewState.OrdersVisible) {
            setOrdersVisible(((DashboardViewModel.ViewState.OrdersVisible) viewState).isAuthorized());
        } else if (viewState instanceof DashboardViewModel.ViewState.Navigate) {
            getEventDispatcher().navigate(((DashboardViewModel.ViewState.Navigate) viewState).getScreen());
        }
    }

    @Override
    public void showNavigation() {
        View view;
        // With no binding there is no view to show, so the call has no effect.
        MainFlowFragmentBinding binding = getBinding();
        if (binding == null) {
            view = null;
        } else {
            view = binding.bottomNavigationView;
        }
        if (view != null) {
            // Shows the bottom navigation again.
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideNavigation() {
        View view;
        // As in showNavigation, a missing binding leaves the bar untouched.
        MainFlowFragmentBinding binding = getBinding();
        if (binding == null) {
            view = null;
        } else {
            view = binding.bottomNavigationView;
        }
        if (view != null) {
            // GONE hides the bottom navigation and frees its layout space.
            view.setVisibility(View.GONE);
        }
    }
}
