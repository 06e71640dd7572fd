/*
 * Search screen that lists one kind of result (signals, patterns or figures), chosen by the search
 * type stored in its arguments. Each text change in the search field sends a SearchTextChanged
 * action through the injected binder, and the states that come back through render fill three
 * lazily built adapters. A Loaded state wires the input, buttons, hint, divider and adapter, while
 * an Updated state refills the lists and switches between the list and the empty text. The binder
 * and the timestamp formatter are injected fields whose getters throw until they are set. Item
 * clicks go through the selected-listener classes, which call hideKeyboard and send screen events.
 */
package search;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chart2.SignalAdapter;

import com.prinorix.android.signals.R;

import ui.binding.SearchFragmentBinding;

import app.detection.FigureModel;
import app.detection.OpenedOrder;
import app.detection.PatternModel;
import app.detection.SignalModel;

import interactor.SearchInteractor.Action;
import interactor.SearchInteractor.State;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.market.RelativeTimeFormatter;

import app.mvi.ViewBinder;

import app.pattern.PatternAdapter;

import app.prisalin.FigureAdapter;

import app.ui.mvi.BaseBindingFragment2;
import app.ui.mvi.FlowView;

import util.DimensionUtils;

import java.util.List;

public final class SearchFragment extends BaseBindingFragment2<SearchFragmentBinding, Action, State> {

    /**
     * Built through the marker constructor with null, which only delegates to the private one;
     * newInstance on it is how a fragment gets its search type.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Each adapter is built on its first getValue rather than in the constructor, because the
     * signal and pattern providers read timestampService, and that field can only be set on an
     * instance that already exists.
     */
    private final Lazy signalsAdapter;

    private final Lazy patternsAdapter;

    private final Lazy figuresAdapter;

    /**
     * Set from outside by SearchFragmentInjector; getBinder throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public ViewBinder<Action, State> binder;

    /**
     * Set by SearchFragmentInjector and needed by the signal and pattern adapter providers;
     * getTimestampService throws while it is null.
     */
    public RelativeTimeFormatter timestampService;

    /**
     * Reads the type from the arguments on every call rather than caching it. With no arguments or
     * no EXTRA_SEARCH_TYPE entry, it falls back to SIGNALS. A stored string that is not a constant
     * name makes valueOf throw IllegalArgumentException. For example, newInstance(PATTERNS) stores
     * "PATTERNS", which comes back here as SearchType.PATTERNS.
     */
    private final SearchType readSearchType() {
        String value;
        Bundle bundle = getArguments();
        if (bundle == null || (value = bundle.getString("EXTRA_SEARCH_TYPE")) == null) {
            value = SearchType.SIGNALS.name();
        }
        return SearchType.valueOf(value);
    }

    /**
     * Only registers the three lazy providers and builds no adapter. Each provider captures this
     * fragment, so its selected-listener can call hideKeyboard and getEventBus later.
     */
    public SearchFragment() {
        final class SignalsAdapterProvider extends Lambda<SignalAdapter> implements Function0<SignalAdapter> {
            SignalsAdapterProvider() {
                super(0);
            }

            @Override
            public final SignalAdapter invoke() {
                // Calling getTimestampService here means the first signal adapter access throws
                // unless the formatter was injected before.
                return new SignalAdapter(SearchFragment.this.getTimestampService(), new SignalSelectedListener(SearchFragment.this));
            }
        }
        signalsAdapter = LazyKt.lazy(new SignalsAdapterProvider());

        final class PatternsAdapterProvider extends Lambda<PatternAdapter> implements Function0<PatternAdapter> {
            PatternsAdapterProvider() {
                super(0);
            }

            @Override
            public final PatternAdapter invoke() {
                return new PatternAdapter(SearchFragment.this.getTimestampService(), new PatternSelectedListener(SearchFragment.this));
            }
        }
        patternsAdapter = LazyKt.lazy(new PatternsAdapterProvider());

        final class FiguresAdapterProvider extends Lambda<FigureAdapter> implements Function0<FigureAdapter> {
            FiguresAdapterProvider() {
                super(0);
            }

            @Override
            public final FigureAdapter invoke() {
                // The figure adapter takes no timestamp formatter, so building it does not depend
                // on timestampService being injected.
                return new FigureAdapter(new FigureSelectedListener(SearchFragment.this));
            }
        }
        figuresAdapter = LazyKt.lazy(new FiguresAdapterProvider());
    }

    /**
     * A null list leaves that adapter's current items in place. A non-null list, even an empty
     * one, replaces them, and notifyDataSetChanged redraws every row. All three adapters are fed
     * whatever the current search type is, so lists of other types still reach their adapters.
     */
    private final void submitLists(List<SignalModel> list, List<PatternModel> list2, List<FigureModel> list3, List<OpenedOrder> list4) {
        List submitList = list;
        if (submitList != null) {
            getSignalsAdapter().setItems(list);
            getSignalsAdapter().notifyDataSetChanged();
        }

        List submitList2 = list2;
        if (submitList2 != null) {
            getPatternsAdapter().setItems(submitList2);
            getPatternsAdapter().notifyDataSetChanged();
        }

        List submitList3 = list3;
        if (submitList3 != null) {
            getFiguresAdapter().setItems(submitList3);
            getFiguresAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Picks the list that matches the current search type and passes only that one to
     * showEmptyState, so the other lists never affect which view shows. Example: with type
     * FIGURES, an empty newFigures and three newSignals, the empty text still shows.
     */
    private final void dispatchLists(List<SignalModel> newSignals, List<PatternModel> newPatterns, List<FigureModel> newFigures, List<OpenedOrder> newOrders) {
        switch (this.readSearchType()) {
            case SIGNALS: {
                showEmptyState(this, newSignals);
                break;
            }
            case PATTERNS: {
                showEmptyState(this, newPatterns);
                break;
            }
            case FIGURES: {
                showEmptyState(this, newFigures);
                break;
            }
            case ORDERS: {
                showEmptyState(this, newOrders);
                break;
            }
            // All four constants have their own case, so nothing reaches this branch.
            default: {
                break;
            }
        }
    }

    /**
     * Wires the screen once the binding exists, and each step re-reads getBinding and skips itself
     * when the binding or its view is null. It shows the keyboard for the input, hooks the cancel,
     * clear, text and focus handlers, and sets the hint and the layout manager. It then adds a
     * divider and the adapter for the current type. render calls it for each Loaded state.
     */
    private final void setupListeners() {
        SearchFragmentBinding binding = this.getBinding();
        if (binding != null) {
            AppCompatEditText searchInput = binding.searchInput;
            if (searchInput != null) {
                this.showKeyboard(searchInput);
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            ImageButton cancelButton = binding.cancelButton;
            if (cancelButton != null) {
                cancelButton.setOnClickListener(clickedView -> onCancelClicked(this, clickedView));
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            ImageButton clearButton = binding.clearButton;
            if (clearButton != null) {
                clearButton.setOnClickListener(clickedView -> onClearTextClicked(this, clickedView));
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            EditText searchInput = binding.searchInput;
            if (searchInput != null) {
                // Only afterTextChanged does work; the other two callbacks just check their
                // argument for null.
                searchInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        Intrinsics.checkNotNullParameter(s, "p0");
                        // The binding is read at each text change rather than captured, and a null
                        // binding only skips the clear-button update; the search action is still
                        // sent.
                        SearchFragmentBinding currentBinding = bindingOf(SearchFragment.this);
                        ImageButton imageButton;
                        if (currentBinding == null) {
                            imageButton = null;
                        } else {
                            imageButton = currentBinding.clearButton;
                        }
                        if (imageButton != null) {
                            // The clear button is shown (0, VISIBLE) only while the field holds
                            // text and is taken out of the layout (8, GONE) when it is empty. For
                            // example, typing "a" shows it and deleting that "a" hides it again.
                            imageButton.setVisibility(s.length() > 0 ? 0 : 8);
                        }
                        // Every change sends the full text for the current type, including a
                        // change to an empty string; getBinder throws here if the binder was never
                        // injected.
                        SearchFragment.this.getBinder().dispatch(new Action.SearchTextChanged(SearchFragment.currentSearchType(SearchFragment.this), s.toString()));
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                        Intrinsics.checkNotNullParameter(charSequence, "p0");
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        Intrinsics.checkNotNullParameter(charSequence, "p0");
                    }
                });
            }
        }

        binding = this.getBinding();
        if (binding != null) {
            EditText searchInput = binding.searchInput;
            if (searchInput != null) {
                searchInput.setOnFocusChangeListener((focusedView, hasFocus) -> onFocusLost(this, focusedView, hasFocus));
            }
        }

        binding = this.getBinding();
        RecyclerView recyclerView = null;
        EditText searchField;
        if (binding == null) {
            searchField = null;
        } else {
            searchField = binding.searchInput;
        }
        if (searchField != null) {
            int hintRes;
            // The hint follows the type, and FIGURES uses the search_in_theory string.
            switch (this.readSearchType()) {
                case SIGNALS:
                    hintRes = R.string.search_in_signals;
                    break;
                case PATTERNS:
                    hintRes = R.string.search_in_patterns;
                    break;
                case FIGURES:
                    hintRes = R.string.search_in_theory;
                    break;
                case ORDERS:
                    hintRes = R.string.search_in_orders;
                    break;
                default:
                    // This only guards the switch, since all four constants have a case.
                    throw new NoWhenBranchMatchedException();
            }
            searchField.setHint(this.Z(hintRes));
        }

        binding = this.getBinding();
        RecyclerView layoutTarget;
        if (binding == null) {
            layoutTarget = null;
        } else {
            layoutTarget = binding.recyclerView;
        }
        if (layoutTarget != null) {
            // A vertical LinearLayoutManager is set for every type, ORDERS included, before the
            // switch that may return early.
            layoutTarget.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        }

        RecyclerView.Adapter adapter2;
        switch (this.readSearchType()) {
            case SIGNALS: {
                // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between
                // stacked rows.
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.requireContext(), 1);

                Drawable drawable = y.a_2.f(this.requireContext(), R.drawable.divider_grey);
                // If the divider drawable does not resolve, this throws NullPointerException, so
                // no decoration or adapter is set.
                Intrinsics.checkNotNull(drawable);
                Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(requireConte\u2026.drawable.divider_grey)!!");
                // Signal rows get a divider indented dpToPx(15) from the left, a smaller indent
                // than the dpToPx(120) used for patterns and figures.
                dividerItemDecoration.setDrawable(new InsetDrawable(drawable, DimensionUtils.INSTANCE.dpToPx(15), 0, 0, 0));

                binding = this.getBinding();
                if (binding != null) {
                    RecyclerView decoratedView = binding.recyclerView;
                    if (decoratedView != null) {
                        decoratedView.addItemDecoration(dividerItemDecoration);
                    }
                }

                binding = this.getBinding();
                if (binding != null) {
                    recyclerView = binding.recyclerView;
                }
                // With no recycler view there is nothing to attach an adapter to, so setup ends
                // here.
                if (recyclerView == null) {
                    return;
                }

                adapter2 = this.getSignalsAdapter();
                break;
            }
            case PATTERNS: {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.requireContext(), 1);

                Drawable drawable = y.a_2.f(this.requireContext(), R.drawable.divider_grey);
                Intrinsics.checkNotNull(drawable);
                Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(requireConte\u2026.drawable.divider_grey)!!");
                // Pattern rows use a left inset of dpToPx(120), the same as figures.
                dividerItemDecoration.setDrawable(new InsetDrawable(drawable, DimensionUtils.INSTANCE.dpToPx(120), 0, 0, 0));

                binding = this.getBinding();
                if (binding != null) {
                    RecyclerView decoratedView = binding.recyclerView;
                    if (decoratedView != null) {
                        decoratedView.addItemDecoration(dividerItemDecoration);
                    }
                }

                binding = this.getBinding();
                if (binding != null) {
                    recyclerView = binding.recyclerView;
                }
                if (recyclerView == null) {
                    return;
                }

                adapter2 = this.getPatternsAdapter();
                break;
            }
            case FIGURES: {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.requireContext(), 1);

                Drawable drawable = y.a_2.f(this.requireContext(), R.drawable.divider_grey);
                Intrinsics.checkNotNull(drawable);
                Intrinsics.checkNotNullExpressionValue(drawable, "getDrawable(requireConte\u2026.drawable.divider_grey)!!");
                dividerItemDecoration.setDrawable(new InsetDrawable(drawable, DimensionUtils.INSTANCE.dpToPx(120), 0, 0, 0));

                binding = this.getBinding();
                if (binding != null) {
                    RecyclerView decoratedView = binding.recyclerView;
                    if (decoratedView != null) {
                        decoratedView.addItemDecoration(dividerItemDecoration);
                    }
                }

                binding = this.getBinding();
                if (binding != null) {
                    recyclerView = binding.recyclerView;
                }
                if (recyclerView == null) {
                    return;
                }

                adapter2 = this.getFiguresAdapter();
                break;
            }

            // ORDERS has no list set up here
            default: {
                return;
            }
        }

        // Reached only for SIGNALS, PATTERNS and FIGURES with a non-null recycler view, and it
        // uses the adapter chosen in that case.
        recyclerView.setAdapter(adapter2);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when
     * SearchFragmentInjector has not yet set binder.
     */
    @Override
    public ViewBinder<Action, State> getBinder() {
        ViewBinder<Action, State> viewBinder = this.binder;
        if (viewBinder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binder");
        }
        return viewBinder;
    }

    @Override
    public void loadInitialItems() {
        // Asks for the first data set of the current type; the results arrive later through
        // render.
        getBinder().dispatch(new Action.LoadInitial(this.readSearchType()));
    }

    /**
     * Loaded runs the full setupListeners wiring and then fills the adapters. Updated refills the
     * adapters and then sets the empty-text visibility for the current type. Any other state is
     * ignored. Because Loaded never calls showEmptyState, the empty text keeps its earlier
     * visibility until an Updated state arrives.
     */
    @Override
    public void render(State state) {
        Intrinsics.checkNotNullParameter(state, "vs");

        if (state instanceof State.Loaded) {
            this.setupListeners();
            submitLists(
                    ((State.Loaded)state).getSignals(),
                    ((State.Loaded)state).getPatterns(),
                    ((State.Loaded)state).getFigures(),
                    ((State.Loaded)state).getOrders()
            );
        } else if (state instanceof State.Updated) {
            submitLists(
                    ((State.Updated)state).getSignals(),
                    ((State.Updated)state).getPatterns(),
                    ((State.Updated)state).getFigures(),
                    ((State.Updated)state).getOrders()
            );
            this.dispatchLists(
                    ((State.Updated)state).getSignals(),
                    ((State.Updated)state).getPatterns(),
                    ((State.Updated)state).getFigures(),
                    ((State.Updated)state).getOrders()
            );
        }
    }

    @Override
    protected SearchFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false, so the container only supplies layout parameters and the view
        // is not added to it here.
        SearchFragmentBinding binding = SearchFragmentBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");
        return binding;
    }

    /**
     * The first call runs SignalsAdapterProvider, and later calls return that same adapter.
     */
    private final SignalAdapter getSignalsAdapter() {
        return (SignalAdapter)this.signalsAdapter.getValue();
    }

    // Shows the empty text instead of the list when there is nothing to show
    private static final <T> void showEmptyState(SearchFragment searchFragment, List<? extends T> list) {
        // n becomes 1 when the list is null or empty. Example: an empty list sets emptyText to 0
        // (VISIBLE) and the recycler view to 8 (GONE), and a list of two items does the reverse.
        // Either view is skipped when the binding is gone.
        int n = 0;

        if (list == null || list.isEmpty()) {
            n = 1;
        }
        SearchFragmentBinding binding = searchFragment.getBinding();
        ViewGroup group = null;
        TextView emptyText;
        if (binding == null) {
            emptyText = null;
        } else {
            emptyText = binding.emptyText;
        }
        if (emptyText != null) {
            emptyText.setVisibility(n != 0 ? 0 : 8);
        }

        binding = searchFragment.getBinding();
        if (binding != null) {
            group = binding.recyclerView;
        }
        if (group != null) {
            group.setVisibility(n != 0 ? 8 : 0);
        }
    }

    /**
     * The first call runs PatternsAdapterProvider, and later calls return that same adapter.
     */
    private final PatternAdapter getPatternsAdapter() {
        return (PatternAdapter)this.patternsAdapter.getValue();
    }

    /**
     * Throws UninitializedPropertyAccessException until SearchFragmentInjector sets the formatter;
     * the signal and pattern adapter providers call this.
     */
    public final RelativeTimeFormatter getTimestampService() {

        RelativeTimeFormatter relativeTimeFormatter = this.timestampService;
        if (relativeTimeFormatter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timestampService");
        }
        return relativeTimeFormatter;
    }

    /**
     * The first call runs FiguresAdapterProvider, and later calls return that same adapter.
     */
    private final FigureAdapter getFiguresAdapter() {
        return (FigureAdapter)this.figuresAdapter.getValue();
    }

    @Override
    public void z0(Bundle savedInstanceState) {
        // Runs the base behaviour first, then calls hideNavigation on the flow view when there is
        // one.
        super.z0(savedInstanceState);

        FlowView flowView = getFlowView();
        if (flowView != null) {
            flowView.hideNavigation();
        }
    }

    private static final void onCancelClicked(SearchFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The cancel button only closes the screen; the search text is not cleared first.
        this$0.closeScreen();
    }

    private static final void onClearTextClicked(SearchFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        SearchFragmentBinding binding = this$0.getBinding();
        if (binding != null) {
            AppCompatEditText searchInput = binding.searchInput;
            if (searchInput != null) {
                Editable text = searchInput.getText();
                if (text != null) {
                    // Clearing the Editable in place fires the text watcher, so the clear button
                    // hides and an empty search is sent for the current type.
                    text.clear();
                }
            }
        }
    }

    // Keeps the search field focused
    private static final void onFocusLost(SearchFragment this$0, View view, boolean isFocused) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // Gaining focus needs nothing; on losing it, the field at once asks for focus back.
        if (!isFocused) {
            SearchFragmentBinding binding = this$0.getBinding();
            if (binding != null) {
                EditText searchInput = binding.searchInput;
                if (searchInput != null) {
                    searchInput.requestFocus();
                }
            }
        }
    }

    /**
     * Static accessor that lets the anonymous TextWatcher read the type of its enclosing fragment.
     */
    public static final SearchType currentSearchType(SearchFragment searchFragment) {
        return searchFragment.readSearchType();
    }

    /**
     * Static accessor that lets the anonymous TextWatcher read the binding, which may be null.
     */
    public static final SearchFragmentBinding bindingOf(SearchFragment searchFragment) {
        return searchFragment.getBinding();
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the enum name under EXTRA_SEARCH_TYPE, the key readSearchType reads back. For
         * example, newInstance(ORDERS) gives a fragment whose hint is search_in_orders and which
         * sets no adapter.
         */
        public final SearchFragment newInstance(SearchType searchType) {
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            SearchFragment fragment = new SearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_SEARCH_TYPE", searchType.name());
            Unit unit = Unit.INSTANCE;
            fragment.setArguments(bundle);
            return fragment;
        }
    }

}
