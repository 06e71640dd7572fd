/*
 * Hosts the orders screen: a header showing the account profile and a tab pager with pending,
 * opened and history order lists. It follows the binder pattern of its base class, where
 * dispatchInitialActions sends Load then Refresh and render reacts to the resulting states. An
 * Init state builds the tabs and fills the avatar and both header subtitles. An AuthorizedStatus
 * state refills the same views and asks to navigate to login when no profile is present. During
 * setup, and whenever it is shown again, it tells the flow view it is on the orders screen and
 * shows navigation.
 */
package app.orders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.priverex.mobile.view.Avatar;
import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.ui.widget.ToolbarHeader;

import account.Account;

import app.mvi.ViewBinder;
import app.trading.ProfileViewModel;
import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;

import screens.ScreenEvent;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.pager.TitledPagerAdapter;

import ui.binding.CollapsingHeaderBinding;
import ui.binding.FragmentOrdersBinding;

public final class OrdersFragment extends BaseBindingFragment2<FragmentOrdersBinding, ProfileViewModel.Action, ProfileViewModel.State> {
    /**
     * Set by OrdersFragmentInjector, and getBinder throws if it is read before that.
     */
    public ViewBinder<ProfileViewModel.Action, ProfileViewModel.State> binder;

    /**
     * The flow view may be absent, so both calls are guarded, and the orders event is sent before
     * navigation is shown.
     */
    private final void resetState() {
        FlowView flowView = getFlowView();
        if (flowView != null) {
            flowView.onEvent(ScreenEvent.Orders.INSTANCE);
        }
        FlowView flowView2 = getFlowView();
        if (flowView2 != null) {
            flowView2.showNavigation();
        }
    }

    @Override
    public void J0(boolean hidden) {
        // Only the change to shown reapplies the screen event and navigation, while hiding does
        // nothing here.
        if (!hidden) {
            resetState();
        }
    }

    @Override
    protected FragmentOrdersBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        FragmentOrdersBinding inflated = FragmentOrdersBinding.inflate(layoutInflater, viewGroup, false);
        return inflated;
    }

    @Override // app.ui.mvi.BaseBindingFragment2
    public ViewBinder<ProfileViewModel.Action, ProfileViewModel.State> getBinder() {
        ViewBinder<ProfileViewModel.Action, ProfileViewModel.State> viewBinder = this.binder;
        if (viewBinder != null) {
            return viewBinder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binder");
        return null;
    }

    @Override // app.ui.mvi.BaseBindingFragment2
    public void dispatchInitialActions() {
        // Load is dispatched before Refresh on the same binder, and the states they produce arrive
        // through render.
        getBinder().dispatch(ProfileViewModel.Action.Load.INSTANCE);
        getBinder().dispatch(ProfileViewModel.Action.Refresh.INSTANCE);
    }

    @Override
    public void render(ProfileViewModel.State state) {
        // Tabs and the pager are built only on Init, not on AuthorizedStatus.
        if (state instanceof ProfileViewModel.State.Init) {
            setupViews();
            FragmentOrdersBinding binding = getBinding();
            ToolbarHeader collapsingHeader = null;
            // Every binding access is null-checked, so a view that is not present is skipped
            // instead of failing.
            Avatar avatar = binding == null ? null : binding.avatar;
            if (avatar != null) {
                avatar.setProfile(((ProfileViewModel.State.Init) state).getProfile());
            }
            FragmentOrdersBinding headerBinding = getBinding();
            ToolbarHeader toolbarHeader = headerBinding == null ? null : headerBinding.toolbarHeader;
            if (toolbarHeader != null) {
                Account profile = ((ProfileViewModel.State.Init) state).getProfile();
                // The subtitle is the account number as text, so 12345 becomes "12345", and with
                // no profile it is set to null.
                toolbarHeader.setSubtitle(profile == null ? null : Integer.valueOf(profile.getAccount()).toString());
            }
            FragmentOrdersBinding collapsingBinding = getBinding();
            CollapsingHeaderBinding collapsingToolbar;
            if (collapsingBinding != null && (collapsingToolbar = collapsingBinding.collapsingToolbar) != null) {
                collapsingHeader = collapsingToolbar.header;
            }
            // Returning here skips only the collapsing header, because the avatar and toolbar were
            // already updated.
            if (collapsingHeader == null) {
                return;
            }
            Account collapsingProfile = ((ProfileViewModel.State.Init) state).getProfile();
            collapsingHeader.setSubtitle(collapsingProfile != null ? Integer.valueOf(collapsingProfile.getAccount()).toString() : null);
        } else if (state instanceof ProfileViewModel.State.AuthorizedStatus) {
            ProfileViewModel.State.AuthorizedStatus authorizedStatus = (ProfileViewModel.State.AuthorizedStatus) state;
            boolean hasProfile = false;
            if (authorizedStatus.getProfile() != null) {
                hasProfile = true;
            }
            // A null profile triggers a request to navigate to login, but the header views below
            // are still updated with that null profile.
            if (!hasProfile) {
                getNavigator().navigate(ScreenEvent.Login.INSTANCE);
            }
            FragmentOrdersBinding binding = getBinding();
            ToolbarHeader collapsingHeader = null;
            Avatar avatar = binding == null ? null : binding.avatar;
            if (avatar != null) {
                avatar.setProfile(authorizedStatus.getProfile());
            }
            FragmentOrdersBinding headerBinding = getBinding();
            ToolbarHeader toolbarHeader = headerBinding == null ? null : headerBinding.toolbarHeader;
            if (toolbarHeader != null) {
                Account profile = authorizedStatus.getProfile();
                toolbarHeader.setSubtitle(profile == null ? null : Integer.valueOf(profile.getAccount()).toString());
            }
            FragmentOrdersBinding collapsingBinding = getBinding();
            CollapsingHeaderBinding collapsingToolbar;
            if (collapsingBinding != null && (collapsingToolbar = collapsingBinding.collapsingToolbar) != null) {
                collapsingHeader = collapsingToolbar.header;
            }
            if (collapsingHeader == null) {
                return;
            }
            Account collapsingProfile = authorizedStatus.getProfile();
            collapsingHeader.setSubtitle(collapsingProfile != null ? Integer.valueOf(collapsingProfile.getAccount()).toString() : null);
        }
    }

    private final void setupViews() {
        resetState();
        FragmentOrdersBinding binding = getBinding();
        ToolbarHeader toolbarHeader = binding == null ? null : binding.toolbarHeader;
        if (toolbarHeader != null) {
            // The toolbar and the collapsing header get the same orders title.
            toolbarHeader.setTitle(Z(R.string.orders));
        }
        FragmentOrdersBinding collapsingBinding = getBinding();
        CollapsingHeaderBinding collapsingHeaderBinding;
        ToolbarHeader collapsingHeader = null;
        if (collapsingBinding != null && (collapsingHeaderBinding = collapsingBinding.collapsingToolbar) != null) {
            collapsingHeader = collapsingHeaderBinding.header;
        }
        if (collapsingHeader != null) {
            collapsingHeader.setTitle(Z(R.string.orders));
        }
        // Titles and fragments are paired by position (pending, opened, history), so both lists
        // must keep the same length and order for each tab label to match its page.
        List titles = jd.l_2.h(new String[]{Z(R.string.pending), Z(R.string.opened), Z(R.string.history)});
        List fragments = jd.l_2.h(new BaseOrdersFragment[]{new PendingOrdersFragment(), new OpenedOrdersFragment(), new ClosedOrdersFragment()});
        // The child fragment manager is used because the tab fragments live inside this fragment.
        FragmentManager childFragmentManager = getChildFragmentManager();
        TitledPagerAdapter pagerAdapter = new TitledPagerAdapter(childFragmentManager, titles, fragments);
        FragmentOrdersBinding adapterBinding = getBinding();
        ViewPager viewPager = null;
        ViewPager adapterPager = adapterBinding == null ? null : adapterBinding.viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(pagerAdapter);
        }
        FragmentOrdersBinding tabsBinding = getBinding();
        TabLayout tabLayout;
        if (tabsBinding != null && (tabLayout = tabsBinding.tabLayout) != null) {
            FragmentOrdersBinding pagerBinding = getBinding();
            if (pagerBinding != null) {
                viewPager = pagerBinding.viewPager;
            }
            // The tab layout is linked after the adapter is set, so the tabs come from that
            // adapter's pages and titles.
            tabLayout.setupWithViewPager(viewPager);
        }
        FragmentOrdersBinding listenerBinding = getBinding();
        ViewPager listenerPager;
        if (listenerBinding != null && (listenerPager = listenerBinding.viewPager) != null) {
            // Only page selection is handled, and the scroll callbacks are left empty.
            listenerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrolled(int position, float offset, int offsetPixels) {
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageScrollStateChanged(int value) {
                }

                @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
                public void onPageSelected(int value) {
                    OrdersFragment.this.onPageChanged();
                }
            });
        }
    }

    /**
     * Called on each tab selection, but its body is empty, so selection has no further effect in
     * this class.
     */
    public final void onPageChanged() {
    }
}
