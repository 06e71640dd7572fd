/*
 * Drives the patterns list from PatternsStore events: onInit asks for the first LIMIT patterns,
 * Init wires up the list and pull to refresh, and Requested shows the spinner. The filter and sort
 * events replace the adapter's items, while a successful fetch only stops the spinner and picks
 * which view shows. Search works in two steps: the list is saved, and the Saved event then
 * navigates to the pattern search.
 */
package app.pattern

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.feature.PatternsStore.PatternsAction
import app.feature.PatternsStore.PatternsEvent
import app.market.RelativeTimeFormatter
import app.mvi.ViewBinder
import app.patterns.PatternsFragment
import app.ui.mvi.BaseBindingFragment2
import id.z_2
import com.prinorix.android.signals.R
import screens.ScreenEvent
import search.SearchType
import ui.binding.FragmentTheoryBinding

/**
 * The patterns tab of PatternsFragment: the latest detected patterns, newest first, with pull to
 * refresh. A tap opens the pattern; search saves the list and opens the pattern search.
 */
class PatternListFragment : BaseBindingFragment2<FragmentTheoryBinding, PatternsAction, PatternsEvent>() {

    override lateinit var binder: ViewBinder<PatternsAction, PatternsEvent>

    lateinit var timestampService: RelativeTimeFormatter

    /**
     * Built on the first Init render, so timestampService must be set by then; a tap emits the
     * selected pattern to the navigator.
     */
    private val adapter by lazy {
        PatternAdapter(timestampService) { pattern ->
            navigator.emit(ScreenEvent.PatternSelectedEvent(pattern))
            z_2.a
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTheoryBinding =
        FragmentTheoryBinding.inflate(inflater, container, false)

    override fun onInit() {
        binder.dispatch(PatternsAction.ViewCreated(LIMIT))
    }

    /** The search menu item of PatternsFragment, while this tab is shown. */
    fun openSearch() {
        binder.dispatch(PatternsAction.SaveRequested.INSTANCE)
    }

    override fun render(viewState: PatternsEvent) {
        // Events that arrive while no view exists are dropped.
        val binding = binding ?: return
        when (viewState) {
            is PatternsEvent.Init -> {
                binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
                binding.recyclerView.adapter = adapter
                binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary)
                binding.swipeRefresh.setOnRefreshListener {
                    (parentFragment as? PatternsFragment)?.onRefreshRequested()
                    // The parent is told first when it is a PatternsFragment; the fetch runs
                    // either way.
                    binder.dispatch(PatternsAction.FetchPatterns(LIMIT))
                }
            }
            is PatternsEvent.Requested -> {
                binding.emptyLayout.isVisible = false
                binding.swipeRefresh.isRefreshing = true
            }
            is PatternsEvent.PatternsFetchSuccess -> {
                // An empty fetch is followed by nothing else, so it clears the list here.
                binding.swipeRefresh.isRefreshing = false
                binding.emptyLayout.isVisible = viewState.patterns.isEmpty()
                // When the fetch is not empty the adapter keeps its current items, and only the
                // filter and sort events replace them.
                binding.recyclerView.isVisible = viewState.patterns.isNotEmpty()
                if (viewState.patterns.isEmpty()) adapter.setItems(viewState.patterns)
            }
            is PatternsEvent.PatternsFiltered -> adapter.setItems(viewState.patterns)
            is PatternsEvent.SortTypeChanged -> adapter.setItems(viewState.patterns)
            is PatternsEvent.FetchFailed -> {
                binding.swipeRefresh.isRefreshing = false
                // The empty view shows only when nothing was loaded before, so a failed refresh
                // leaves an earlier list in place.
                binding.emptyLayout.isVisible = adapter.itemCount == 0
                // No message is passed, so the toast shows the trouble_message string.
                showToast(R.layout.view_error_toast)
            }
            is PatternsEvent.Saved -> navigator.navigate(ScreenEvent.NavigateEvent(SearchType.PATTERNS))
        }
    }

    private companion object {
        // As many patterns as the signals list shows signals.
        const val LIMIT = 100L
    }
}
