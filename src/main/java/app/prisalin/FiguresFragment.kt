/*
 * Shows the figures of a theory as a list, driven by effects from the store that `binder` connects
 * to. `onInit` dispatches `Load`, and `render` then reacts to each effect. `Loading` sets up the
 * list and pull-to-refresh, `Loaded` starts the spinner, `TheoryFetched` fills the adapter and
 * switches between list and empty layout, and `Empty` emits a navigate event. Tapping a figure
 * emits `FigureSelectedEvent` to `sink()`. Pulling to refresh notifies the parent fragment and
 * dispatches `Fetch`, and `retry` dispatches `Reset`.
 */
package app.prisalin

import android.graphics.drawable.InsetDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import screens.ScreenEvent
import app.feature.TheoryStore.Action
import app.feature.TheoryStore.Action.Fetch.instance as Fetch
import app.feature.TheoryStore.Action.Load.instance as Load
import app.feature.TheoryStore.Action.Reset.instance as Reset
import app.feature.TheoryStore.Effect
import app.feature.TheoryStore.Effect.*
import app.mvi.ViewBinder
import app.patterns.PatternsFragment as PrisaLinFragment
import app.ui.mvi.BaseBindingFragment2
import util.DimensionUtils
import com.prinorix.android.signals.R
import id.z_2
import search.SearchType
import ui.binding.FragmentTheoryBinding

class FiguresFragment : BaseBindingFragment2<FragmentTheoryBinding, Action, Effect>() {

    /**
     * Being lateinit, this must be assigned before `onInit`, refresh or `retry` run, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var binder: ViewBinder<Action, Effect>

    /**
     * Built on first access, so every later render and `setupRecyclerView` share this one adapter
     * instance.
     */
    private val adapter by lazy {
        FigureAdapter { figure ->
            sink().emit(ScreenEvent.FigureSelectedEvent(figure))
            z_2.a
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTheoryBinding {
        return FragmentTheoryBinding.inflate(inflater, container, false)
    }

    /**
     * Only when the fragment becomes hidden, not when it becomes visible, the flow marks the
     * signals tab and shows the navigation.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (!visible) {
            showSignalsTab()
        }
    }

    override fun onInit() {
        binder.dispatch(Load)
    }

    override fun render(viewState: Effect) {
        when (viewState) {
            is Loading -> {
                // List setup and the refresh listener happen only in response to `Loading`, so the
                // list has no layout manager or adapter until that effect arrives.
                setupRecyclerView()
                binding?.swipeRefresh?.setColorSchemeResources(R.color.colorPrimary)
                binding?.swipeRefresh?.setOnRefreshListener {
                    (parentFragment as PrisaLinFragment).onRefreshRequested()
                    binder.dispatch(Fetch)
                }
            }
            is Loaded -> {
                showLoading()
            }
            is TheoryFetched -> {
                // Only the map's values are kept, in the map's iteration order; the keys are
                // dropped.
                val figures = viewState.theory.figures.map { entry -> entry.value }
                hideRefreshing()
                // For an empty figures map, the empty layout shows, the list hides, and the
                // adapter still receives the empty list.
                binding?.emptyLayout?.isVisible = figures.isEmpty()
                binding?.recyclerView?.isVisible = figures.isNotEmpty()
                adapter.setItems(figures)
            }
            is Empty -> {
                // This branch changes no views; it only emits navigation with
                // `SearchType.FIGURES`.
                sink().emit(ScreenEvent.NavigateEvent(SearchType.FIGURES))
            }
        }
    }

    private fun showSignalsTab() {
        flowView()?.onEvent(ScreenEvent.Signals)
        flowView()?.showNavigation()
    }

    private fun showLoading() {
        binding?.emptyLayout?.isVisible = false
        binding?.emptyLayout?.isVisible = false
        // The spinner set here stays on until `TheoryFetched` calls `hideRefreshing`.
        binding?.swipeRefresh?.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding?.swipeRefresh?.isRefreshing = false
    }

    private fun setupRecyclerView() {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        // Each divider is inset on its left by `DimensionUtils.dpToPx(120)`, with no inset on the
        // other sides.
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(
                InsetDrawable(
                    ContextCompat.getDrawable(requireContext(), R.drawable.divider_grey)!!,
                    DimensionUtils.dpToPx(120), 0, 0, 0
                )
            )
        }
        binding?.recyclerView?.addItemDecoration(divider)
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * Unlike pull-to-refresh, this dispatches `Reset` and does not notify the parent fragment.
     */
    fun retry() {
        binder.dispatch(Reset)
    }

    companion object
}
