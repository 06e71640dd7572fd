/*
 * Hosts the patterns screen: a toolbar and collapsing header showing the signed-in account, and a
 * two-page pager with tabs. bindActions sends an init action and a banner action to the injected
 * binder, and render receives ProfileEvents back. An InitEvent builds the toolbar, tabs and pager
 * and then shows the profile, while an AuthorizedStatus event refreshes only the profile part. The
 * search menu item and the tab listener both depend on the page order set in bindToolbarAndTabs,
 * so titles and fragments must stay aligned.
 */
package app.patterns;

import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.android.signals.R;

import advert.Advertise;

import account.Account;

import app.feature.ProfileStore;

import app.mvi.ViewBinder;

import app.pager.TitledPagerAdapter;

import app.pattern.PatternListFragment;

import screens.ScreenEvent;

import app.prisalin.FiguresFragment;

import util.DimensionUtils;

import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;

import java.util.List;

import jd.l_2;

import ui.binding.FragmentPrisaLinBinding;

import util.k_2;

public final class PatternsFragment extends BaseBindingFragment2<FragmentPrisaLinBinding, ProfileStore.ProfileAction, ProfileStore.ProfileEvent> {

    @Override
    protected FragmentPrisaLinBinding createBinding(
            LayoutInflater inflater,
            @Nullable ViewGroup container
    ) {
        k_2.e(inflater, "inflater");
        FragmentPrisaLinBinding inflate = FragmentPrisaLinBinding.inflate(inflater, container, false);
        k_2.d(inflate, "inflate(inflater, container, false)");
        return inflate;
    }

    /**
     * Runs on every InitEvent. Titles and fragments are built in the same order, so position 0 is
     * the patterns list and position 1 is the theory figures page; the adapter, the tab listener
     * and onSearchClick all rely on that pairing.
     */
    private void bindToolbarAndTabs() {
        resetSearchState();
        FragmentPrisaLinBinding binding = getBinding();
        if (binding != null) {
            binding.toolbarHeader.setTitle(Z(R.string.patterns));

            binding.collapsingToolbar.header.setTitle(Z(R.string.patterns));

            List titles = l_2.h(new String[]{Z(R.string.patterns), Z(R.string.theory)});
            List fragments = l_2.h(new BaseBindingFragment2[]{new PatternListFragment(), new FiguresFragment()});

            ViewPager viewPager = binding.viewPager;
            FragmentManager childFragmentManager = x();
            k_2.d(childFragmentManager, "childFragmentManager");
            viewPager.setAdapter(new TitledPagerAdapter(childFragmentManager, titles, fragments));

            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.addOnTabSelectedListener(new TabSelectionListener(binding, titles));

            binding.collapsingToolbar.toolbar.inflateMenu(R.menu.search_menu);
            MenuItem search = binding.collapsingToolbar.toolbar.getMenu().findItem(R.id.search);
            search.setOnMenuItemClickListener(item -> onSearchClick(binding, fragments, item));
        }
    }

    /**
     * Position 0 opens search in the patterns list, position 1 calls retry on the figures page,
     * and any other position does nothing. The click is reported as handled in every case.
     */
    private static boolean onSearchClick(
            FragmentPrisaLinBinding binding,
            List fragments,
            MenuItem menuItem
    ) {
        k_2.e(binding, "$this_apply");
        k_2.e(fragments, "$fragments");
        switch (binding.viewPager.getCurrentItem()) {
            case 0:
                ((PatternListFragment) currentPage(binding)).openSearch();
                break;
            case 1:
                ((FiguresFragment) currentPage(binding)).retry();
                break;
        }
        return true;
    }

    /**
     * Gets the page object the adapter holds for the current position. instantiateItem is wrapped
     * in startUpdate and finishUpdate because PagerAdapter expects each instantiateItem call to
     * sit inside such a pair.
     */
    private static Object currentPage(FragmentPrisaLinBinding binding) {
        ViewPager viewPager = binding.viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        adapter.startUpdate(viewPager);
        Object page = adapter.instantiateItem(viewPager, viewPager.getCurrentItem());
        adapter.finishUpdate(viewPager);
        return page;
    }

    /**
     * Sends ScreenEvent.Patterns to the hosting flow and then shows navigation. It runs both when
     * the tabs are built and when the fragment is shown again.
     */
    private void resetSearchState() {
        FlowView flowView = getFlowView();
        if (flowView != null) {
            flowView.onEvent(ScreenEvent.Patterns.INSTANCE);
        }
        FlowView flowView2 = getFlowView();
        if (flowView2 != null) {
            flowView2.showNavigation();
        }
    }

    /**
     * The log line is written on every change, but search state is reset only when hidden is
     * false, that is, when the fragment becomes visible again.
     */
    @Override
    public void J0(boolean hidden) {
        Log.e("Technical ", "Signals on hidden changed");
        if (!hidden) {
            resetSearchState();
        }
    }

    private void showAdvertise(Advertise advertise) {
    }

    /**
     * A null account means not signed in. The subtitle is either the account's getAccount value as
     * a string or the HTML-parsed non_authorized text; for example, an account whose getAccount
     * yields 1024 shows 1024. Both click listeners capture the authorized flag at this call, so a
     * later login takes effect only through another showProfile call, which render makes on
     * AuthorizedStatus.
     */
    private void showProfile(Account account) {
        boolean authorized = account != null;
        CharSequence text = authorized ? String.valueOf(account.getAccount()) : Html.fromHtml(Z(R.string.non_authorized));

        FragmentPrisaLinBinding binding = getBinding();
        if (binding != null) {
            binding.toolbarHeader.setSubtitle(text);
            binding.collapsingToolbar.header.setSubtitle(text);

            binding.avatar.setProfile(account);
            binding.toolbarHeader.setOnClickListener(view -> onAccountClick(authorized, this, view));
            binding.collapsingToolbar.header.setOnClickListener(view -> onSubtitleClick(authorized, this, view));
        }
    }


    /**
     * Public so PatternsBinderInjector can assign it; it must be set before getBinder is first
     * used.
     */
    public ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent> binder;

    /**
     * Returns the injected binder. When none was set, k_2.r is called with the field name and then
     * null is returned.
     */
    @Override
    public ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent> getBinder() {
        ViewBinder<ProfileStore.ProfileAction, ProfileStore.ProfileEvent> viewBinder = this.binder;
        if (viewBinder != null) {
            return viewBinder;
        }
        k_2.r("binder");
        return null;
    }

    /**
     * Init is dispatched before the banner action, so the store receives the init request first.
     */
    @Override
    public void bindActions() {
        getBinder().dispatch(ProfileStore.ProfileAction.InitAction.INSTANCE);
        getBinder().dispatch(ProfileStore.ProfileAction.BannerAction.INSTANCE);
    }

    @Override
    public void render(ProfileStore.ProfileEvent viewState) {
        k_2.e(viewState, "viewState");
        if (viewState instanceof ProfileStore.ProfileEvent.InitEvent) {
            bindToolbarAndTabs();
            showProfile(((ProfileStore.ProfileEvent.InitEvent) viewState).getProfile());
        } else if (viewState instanceof ProfileStore.ProfileEvent.AuthorizedStatus) {
            showProfile(((ProfileStore.ProfileEvent.AuthorizedStatus) viewState).getProfile());
        } else if (viewState instanceof ProfileStore.ProfileEvent.AdvertiseFetched) {
            showAdvertise(((ProfileStore.ProfileEvent.AdvertiseFetched) viewState).getAdvertise());
        }
    }

    public final void onRefreshRequested() {
        getBinder().dispatch(ProfileStore.ProfileAction.AdvertiseAction.INSTANCE);
    }

    /**
     * Raises the tab strip by 4 dp whenever k_2.a finds that the selected tab's text differs from
     * the first title, which includes a null tab. On the first tab it lowers the strip to 0 dp.
     */
    public static final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
        final List<String> titles;
        final FragmentPrisaLinBinding binding;

        TabSelectionListener(FragmentPrisaLinBinding binding, List<String> titles) {
            this.binding = binding;
            this.titles = titles;
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            if (!k_2.a(tab == null ? null : tab.getText(), titles.get(0))) {
                binding.tabLayout.setElevation(DimensionUtils.INSTANCE.dpToPx(4));
            } else {
                binding.tabLayout.setElevation(DimensionUtils.INSTANCE.dpToPx(0));
            }
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must remain.
     */
    public PatternsFragment() {

    }

    /**
     * Signed-in users go to the profile screen and everyone else goes to login; the clicked view
     * is not consulted. onSubtitleClick behaves the same way for the collapsing header.
     */
    private static void onAccountClick(
            boolean authorized,
            PatternsFragment fragment,
            View view
    ) {
        k_2.e(fragment, "this$0");
        if (authorized) {
            fragment.getNavigator().d(ScreenEvent.Profile.INSTANCE);
        } else {
            fragment.getNavigator().d(ScreenEvent.Login.INSTANCE);
        }
    }

    private static void onSubtitleClick(
            boolean authorized,
            PatternsFragment fragment,
            View view
    ) {
        k_2.e(fragment, "this$0");
        if (authorized) {
            fragment.getNavigator().d(ScreenEvent.Profile.INSTANCE);
        } else {
            fragment.getNavigator().d(ScreenEvent.Login.INSTANCE);
        }
    }
}
