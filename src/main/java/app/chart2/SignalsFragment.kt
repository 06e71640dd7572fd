/*
 * Shows signals in a list with a collapsing header, an account subtitle, a sort toolbar and one
 * filter chip per period. User input becomes SignalsAction objects sent through binder.dispatch,
 * and each SignalsResult that comes back is applied to the views in render. onStartLoading sends
 * InitAction and ObserveAuthorizationAction. The InitResult that follows runs bindHeader, which
 * sets up the list and assigns the lateinit skeleton, so it has to come before any fetch or
 * failure result that calls skeleton.hide. The adapter is created lazily and reads
 * timestampService on first access.
 */
package app.chart2

import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable
import com.prinorix.android.signals.R
import app.chart.SignalsViewModel
import app.chart.SignalsViewModel.SignalsAction
import app.chart.SignalsViewModel.SignalsResult
import app.detection.SignalModel
import account.Account
import app.mvi.ViewBinder
import screens.ScreenEvent
import app.skeleton.Skeleton
import app.skeleton.Skeletons
import app.ui.mvi.BaseBindingFragment2
import util.DimensionUtils
import app.market.RelativeTimeFormatter
import icons.Direction
import icons.showCloseAppDialog
import search.SearchType
import ui.binding.FragmentSignalsBinding

class SignalsFragment :
    BaseBindingFragment2<FragmentSignalsBinding, SignalsAction, SignalsResult>() {

    companion object Factory {

        /**
         * Builds an instance with no arguments, so the public lateinit timestampService has to be
         * assigned before the adapter is first used.
         */
        fun create(): SignalsFragment = SignalsFragment()
    }

    override lateinit var binder: ViewBinder<SignalsAction, SignalsResult>
    /**
     * Read only when the lazy adapter is first built. If it is not set by then, that access
     * throws.
     */
    lateinit var timestampService: RelativeTimeFormatter
    /**
     * Assigned only in bindHeader.
     */
    private lateinit var skeleton: Skeleton

    /**
     * One instance is shared by setupRecyclerView, the skeleton and render. A row click passes its
     * signal to the navigator.
     */
    private val adapter: SignalAdapter by lazy {
        SignalAdapter(timestampService) { signal ->
            navigator.navigate(ScreenEvent.OpenSignalEvent(signal))
        }
    }

    /**
     * A null account means the user is not signed in. The subtitle is then the HTML string;
     * otherwise it is the text of the account's account field. Both headers get the same subtitle
     * and click routing. This runs on InitResult and AuthorizedStatus, so the listeners are
     * replaced with ones that use the current sign-in state.
     */
    private fun bindAccount(account: Account?) {
        val nonAuthorized = account == null
        val subtitle = if (!nonAuthorized) {
            account?.account.toString()
        } else {
            Html.fromHtml(getString(R.string.non_authorized))
        }
        binding?.run {
            toolbarHeader.subtitle = subtitle
            collapsingToolbar.header.subtitle = subtitle
            avatar.setProfile(account)

            toolbarHeader.setOnClickListener(
                { view -> onAccountClick(nonAuthorized, view) }
            )

            collapsingToolbar.header.setOnClickListener(
                { view -> onSubtitleClick(nonAuthorized, view) }
            )
        }
    }

    /**
     * Opens the account screen when signed in and the login screen otherwise.
     */
    private fun onAccountClick(nonAuthorized: Boolean, v: View) {
        if (!nonAuthorized) {
            navigator.navigate(ScreenEvent.AccountEvent)
        } else {
            navigator.navigate(ScreenEvent.LoginEvent)
        }
    }

    private fun onSubtitleClick(nonAuthorized: Boolean, v: View) {
        if (!nonAuthorized) {
            navigator.navigate(ScreenEvent.AccountEvent)
        } else {
            navigator.navigate(ScreenEvent.LoginEvent)
        }
    }

    private fun bindHeader(direction: Direction) = binding?.run {
        toolbarHeader.title = getString(R.string.signals)
        collapsingToolbar.header.title = getString(R.string.signals)

        // The search item is hidden here and shown again only by a non-empty SignalsFetchSuccess.
        collapsingToolbar.toolbar.inflateMenu(R.menu.search_menu)

        val searchItem = collapsingToolbar.toolbar.menu.findItem(R.id.search)
        searchItem.setOnMenuItemClickListener { onSearchMenuClick(it) }
        searchItem.isVisible = false

        setupRecyclerView()

        // With a count of 0, the skeleton wraps the list. It is hidden by the SignalsFetchSuccess
        // and FailedResult branches.
        skeleton = Skeletons.bind(recyclerView)
            .adapter(adapter)
            .layout(R.layout.item_signal_skeleton)
            .color(R.color.white)
            .count(0)
            .show()

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
        swipeRefresh.setOnRefreshListener { refreshSignals() }

        // Only a toggle is sent, not a direction. The toolbar is updated from the direction
        // carried in SortTypeChanged.
        sortToolbar.onSortTypeChangedListener = {
            binder.dispatch(SignalsViewModel.SignalsAction.ToggleSortAction.INSTANCE)
        }
        sortToolbar.setSortType(direction)

        appBarLayout.addOnOffsetChangedListener { appBarLayout: AppBarLayout, offset: Int ->
            onAppBarOffset(this, appBarLayout, offset)
        }
    }

    /**
     * Returning true marks the click as consumed.
     */
    private fun onSearchMenuClick(menuItem: MenuItem): Boolean {
        binder.dispatch(SignalsViewModel.SignalsAction.SaveSignalsAction.INSTANCE)
        return true
    }

    /**
     * The refreshing spinner is cleared only by the SignalsFetchSuccess and FailedResult branches.
     */
    private fun refreshSignals() {
        binder.dispatch(SignalsViewModel.SignalsAction.RefreshAction.INSTANCE)
        binder.dispatch(SignalsViewModel.SignalsAction.LoadAdvertiseAction.INSTANCE)
    }

    /**
     * Sets the same 2 dp elevation whatever the offset is.
     */
    private fun onAppBarOffset(binding: FragmentSignalsBinding, appBarLayout: AppBarLayout, offset: Int) {
        ViewCompat.setElevation(
            binding.appBarLayout,
            DimensionUtils.Converter.dpToPx(2).toFloat()
        )
    }

    /**
     * Rebuilds the group from scratch. "All" sits at index 0, followed by one chip per distinct
     * period in order of first appearance. For example, periods 1h, 4h, 1h, 1d give All, 1h, 4h,
     * 1d.
     */
    private fun bindPeriodChips(signals: List<SignalModel>) {
        val chipGroup = binding?.chipGroup ?: return

        chipGroup.removeAllViews()

        val chipAll = Chip(requireContext()).apply {
            text = getString(R.string.all)
            setChipDrawable(ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.ChipStyle))
            setTextAppearanceResource(R.style.ChipStyle)

            // Unchecking children 1 and up fires each period chip's own listener, which dispatches
            // FilterByPeriodAction with false.
            setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    for (i in 1 until chipGroup.childCount) {
                        (chipGroup.getChildAt(i) as Chip).isChecked = false
                    }
                }
            }

            // At this point chipAll is not yet in the group, which is empty after removeAllViews,
            // so the loop above finds nothing to uncheck.
            isChecked = true
        }

        chipGroup.addView(chipAll)

        val periods = mutableSetOf<String>()

        signals.forEach {
            if (it.period !in periods) {
                periods += it.period

                Chip(requireContext()).apply {
                    text = it.period
                    setChipDrawable(
                        ChipDrawable.createFromAttributes(requireContext(), null, 0, R.style.ChipStyle))
                    setTextAppearanceResource(R.style.ChipStyle)

                    // Every check change dispatches the chip's period with its new state.
                    setOnCheckedChangeListener { _, isChecked ->
                        binder.dispatch(
                            SignalsAction.FilterByPeriodAction(
                                it.period, isChecked
                            )
                        )

                        // "All" gets checked again once no other period chip stays checked
                        val onlyAllChecked =
                            !isChecked && (chipGroup.checkedChipIds.isEmpty()
                                    || (chipGroup.checkedChipIds.size == 1
                                    && chipGroup.checkedChipIds[0] == chipAll.id))


                        // Checking any period chip makes the value false, which unchecks All.
                        // Unchecking the last checked period chip, for example a lone 1h, leaves
                        // checkedChipIds empty, so All is checked again.
                        chipAll.isChecked = onlyAllChecked
                    }

                    chipGroup.addView(this)
                }
            }
        }
    }

    /**
     * Dividers are inset 15 dp on the left. The adapter is attached here and then told to redraw.
     */
    private fun setupRecyclerView() {
        binding?.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            val dividerItemDecoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)

            // The !! throws if the drawable cannot be resolved.
            val divider = ContextCompat.getDrawable(requireContext(), R.drawable.divider_grey)!!
            dividerItemDecoration.setDrawable(
                InsetDrawable(
                    divider,
                    DimensionUtils.Converter.dpToPx(15), 0, 0, 0
                )
            )

            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.adapter = adapter
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs only when the fragment becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden)
            resetLoadState()
    }

    override fun onBackPressed() {
        showCloseAppDialog(requireContext())
    }

    override fun onStartLoading() {
        binder.dispatch(SignalsAction.InitAction.INSTANCE)
        binder.dispatch(SignalsAction.ObserveAuthorizationAction.INSTANCE)
    }

    /**
     * Each result type maps to one branch. AdvertiseFetched is ignored.
     */
    override fun render(viewState: SignalsResult) {
        when (viewState) {
            is SignalsResult.InitResult -> {
                bindHeader(viewState.sortType)
                bindAccount(viewState.profile)
            }

            is SignalsResult.LoadingResult -> {
                binding?.emptyLayout?.visibility = View.GONE
            }

            is SignalsResult.SignalsFetchSuccess -> {
                // An empty list shows the empty layout and hides the list and the search item. The
                // sort toolbar is only ever made visible here, never hidden.
                val isEmpty = viewState.signals.isEmpty()
                binding?.emptyLayout?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                binding?.recyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
                binding?.swipeRefresh?.isRefreshing = false
                skeleton.hide()
                if (!isEmpty) {
                    binding?.sortToolbar?.visibility = View.VISIBLE
                }

                binding?.collapsingToolbar?.toolbar?.menu
                    ?.findItem(R.id.search)
                    ?.isVisible = !isEmpty

                // This branch does not call adapter.setItems. The rows come from SignalsFiltered
                // and SortTypeChanged.
                bindPeriodChips(viewState.signals)
            }

            is SignalsResult.SignalsFiltered -> {
                // The empty layout is hidden even when the filtered list is empty, so in that case
                // the list and the empty layout are both hidden.
                binding?.emptyLayout?.visibility = View.GONE
                binding?.recyclerView?.visibility = if (viewState.signals.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                adapter.setItems(viewState.signals)
            }

            is SignalsResult.FailedResult -> {
                // Clears the list area, shows the empty layout and a toast, and stops the refresh
                // spinner and the skeleton.
                binding?.recyclerView?.visibility = View.GONE
                binding?.emptyLayout?.visibility = View.VISIBLE
                showToast(R.layout.view_not_data_toast)

                binding?.swipeRefresh?.isRefreshing = false
                skeleton.hide()
            }

            is SignalsResult.AdvertiseFetched -> {}

            is SignalsResult.AuthorizedStatus -> {
                bindAccount(viewState.profile)
            }

            is SignalsResult.SortTypeChanged -> {
                binding?.sortToolbar?.setSortType(viewState.sortType)
                adapter.setItems(viewState.signals)
            }

            is SignalsResult.ResetResult -> {
                // Opens navigation for the SIGNALS search type.
                navigator.navigate(ScreenEvent.NavigateEvent(SearchType.SIGNALS))
            }
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentSignalsBinding {
        // The view is inflated without attaching it to the parent.
        return FragmentSignalsBinding
            .inflate(layoutInflater, viewGroup, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        flowView?.showNavigation()
    }

    private fun resetLoadState() {
        // Sends the Signals event to the flow view and shows the navigation again.
        flowView?.onEvent(ScreenEvent.Signals)
        flowView?.showNavigation()
    }
}
