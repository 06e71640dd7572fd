/*
 * Turns each incoming action into a state with reduce and pushes that state to the view states.
 * reduce takes the search type from the action and calls three finders; only the finder for that
 * type scans its list, read afresh from StaticLists on every action, while the other two return
 * null. Action and State are value types with their own equality, so equal actions or states
 * compare equal.
 */
package interactor;

import app.detection.FigureModel;
import app.detection.OpenedOrder;
import app.detection.PatternModel;
import app.detection.SignalModel;
import app.market.StaticLists;
import app.mvi.Interactor;

import effect.ActionStream;
import effect.EffectFactory;
import effect.FeatureKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import search.SearchType;

import store.StoreSpec;

import streams.FlatMapOps;
import streams.ObservableEffects;
import streams.Observables;

/**
 * Store of the search screen. It searches the lists that a list screen leaves in StaticLists before
 * it opens the search: the signals (pairs), the patterns and the theory's figures (indicators).
 * Orders are searched on the orders screen itself, so none come from here.
 */
public final class SearchInteractor extends Interactor<Object, SearchInteractor.Action, SearchInteractor.State> {

    /**
     * Each action becomes one state: LoadInitial gives Loaded with the whole list of its type,
     * SearchTextChanged gives Updated with the items that match the text. Errors are printed and
     * dropped.
     */
    @Override
    public StoreSpec createDisposer() {
        // Mask 31 sets the five low bits, one for each optional argument passed here as false or
        // null.
        return FeatureKt.feature$default(
                EffectFactory.create(
                        ActionStream.process(getActions(), (Action action) -> ObservableEffects.toEffect(
                                FlatMapOps.flatMap(Observables.just(reduce(action)), (State state) -> {
                                    // The state reaches the screen only through this onNext; the
                                    // lambda returns Unit because a Java lambda for a Kotlin Unit
                                    // function must return it explicitly.
                                    getViewStates().onNext(state);
                                    return Unit.INSTANCE;
                                }))),
                        error -> {
                            // printStackTrace writes to standard error; the handler returns Unit
                            // for the same reason as above.
                            error.printStackTrace();
                            return Unit.INSTANCE;
                        }),
                false, null, null, null, null, 31, null);
    }

    /**
     * Only LoadInitial is tested; any other action is cast to SearchTextChanged, so a further
     * Action subclass would end in a ClassCastException.
     */
    private static State reduce(Action action) {
        Intrinsics.checkNotNullParameter(action, "action");
        if (action instanceof Action.LoadInitial) {
            SearchType type = ((Action.LoadInitial) action).getSearchType();
            // The empty text matches every item, so the finder for the type returns the whole
            // saved list in a new list, and the other two return null.
            return new State.Loaded(findSignals(type, ""), findPatterns(type, ""), findFigures(type, ""), null);
        }
        Action.SearchTextChanged changed = (Action.SearchTextChanged) action;
        SearchType type = changed.getSearchType();
        String text = changed.getText();
        // For PATTERNS and text eur this gives Updated(null, matching patterns, null, null), with
        // the patterns kept in their saved order.
        return new State.Updated(findSignals(type, text), findPatterns(type, text), findFigures(type, text), null);
    }

    // Lists of the other types stay null, so the screen leaves their adapters as they are.
    private static List<SignalModel> findSignals(SearchType type, String text) {
        // Checked first, so a screen of another type never reads the saved pairs.
        if (type != SearchType.SIGNALS) {
            return null;
        }
        List<SignalModel> found = new ArrayList<>();
        for (SignalModel signal : orEmpty(StaticLists.INSTANCE.getPairs())) {
            // A signal matches on either its pair or its title; text usd matches a pair EURUSD
            // because both sides are lowercased.
            if (contains(signal.getPair(), text) || contains(signal.getPairTitle(), text)) {
                found.add(signal);
            }
        }
        return found;
    }

    private static List<PatternModel> findPatterns(SearchType type, String text) {
        if (type != SearchType.PATTERNS) {
            return null;
        }
        List<PatternModel> found = new ArrayList<>();
        for (PatternModel pattern : orEmpty(StaticLists.INSTANCE.getPatterns())) {
            // Patterns match on title or instrument.
            if (contains(pattern.getTitle(), text) || contains(pattern.getInstrument(), text)) {
                found.add(pattern);
            }
        }
        return found;
    }

    private static List<FigureModel> findFigures(SearchType type, String text) {
        if (type != SearchType.FIGURES) {
            return null;
        }
        List<FigureModel> found = new ArrayList<>();
        for (FigureModel figure : orEmpty(StaticLists.INSTANCE.getIndicators())) {
            // Figures match on the title alone.
            if (contains(figure.getTitle(), text)) {
                found.add(figure);
            }
        }
        return found;
    }

    // Nothing saved yet searches as an empty list.
    private static <T> List<T> orEmpty(List<T> list) {
        // The saved list itself is returned, not copied; the finders only read it.
        return list == null ? Collections.<T>emptyList() : list;
    }

    // Case is ignored, and an empty text matches everything.
    private static boolean contains(String value, String text) {
        // Locale.ROOT keeps lowercasing the same whatever the device language, so a language such
        // as Turkish cannot change which items match.
        return value.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT));
    }

    public abstract static class Action {
        private Action() {
        }

        /**
         * Subclasses pass null; the marker is never read and only picks this constructor over the
         * private one.
         */
        public Action(DefaultConstructorMarker marker) {
            this();
        }

        public static final class LoadInitial extends Action {
            private final SearchType searchType;

            public LoadInitial(SearchType searchType) {
                super(null);
                Intrinsics.checkNotNullParameter(searchType, "searchType");
                this.searchType = searchType;
            }

            public final SearchType getSearchType() {
                return searchType;
            }

            @Override
            public boolean equals(Object other) {
                // Enum values compare by identity, so == is the exact test.
                return this == other || other instanceof LoadInitial && searchType == ((LoadInitial) other).searchType;
            }

            @Override
            public int hashCode() {
                return searchType.hashCode();
            }

            @Override
            public String toString() {
                return "LoadInitial(searchType=" + searchType + ")";
            }
        }

        public static final class SearchTextChanged extends Action {
            private final SearchType searchType;
            private final String text;

            public SearchTextChanged(SearchType searchType, String text) {
                super(null);
                Intrinsics.checkNotNullParameter(searchType, "searchType");
                Intrinsics.checkNotNullParameter(text, "text");
                this.searchType = searchType;
                this.text = text;
            }

            public final SearchType getSearchType() {
                return searchType;
            }

            public final String getText() {
                return text;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SearchTextChanged)) {
                    return false;
                }
                SearchTextChanged changed = (SearchTextChanged) other;
                // The text is compared exactly, case included, unlike the search itself.
                return searchType == changed.searchType && text.equals(changed.text);
            }

            @Override
            public int hashCode() {
                return searchType.hashCode() * 31 + text.hashCode();
            }

            @Override
            public String toString() {
                return "SearchTextChanged(searchType=" + searchType + ", text=" + text + ")";
            }
        }
    }

    /** The lists of one state; a null list means that type was not searched. */
    public abstract static class State {
        private final List<SignalModel> signals;
        private final List<PatternModel> patterns;
        private final List<FigureModel> figures;
        /**
         * reduce passes null here in both branches.
         */
        private final List<OpenedOrder> orders;

        private State(List<SignalModel> signals, List<PatternModel> patterns, List<FigureModel> figures, List<OpenedOrder> orders) {
            this.signals = signals;
            this.patterns = patterns;
            this.figures = figures;
            this.orders = orders;
        }

        public final List<SignalModel> getSignals() {
            return signals;
        }

        public final List<PatternModel> getPatterns() {
            return patterns;
        }

        public final List<FigureModel> getFigures() {
            return figures;
        }

        public final List<OpenedOrder> getOrders() {
            return orders;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Comparing runtime classes keeps a Loaded and an Updated with the same lists unequal.
            if (other == null || other.getClass() != getClass()) {
                return false;
            }
            State state = (State) other;
            // Objects.equals treats two null lists as equal and compares lists element by element,
            // so two searches with the same hits are equal.
            return Objects.equals(signals, state.signals) && Objects.equals(patterns, state.patterns)
                    && Objects.equals(figures, state.figures) && Objects.equals(orders, state.orders);
        }

        @Override
        public int hashCode() {
            // The hash ignores the class but still agrees with equals, since equal states hold
            // equal lists.
            return Objects.hash(signals, patterns, figures, orders);
        }

        @Override
        public String toString() {
            // getSimpleName puts Loaded or Updated in front of the lists.
            return getClass().getSimpleName() + "(signals=" + signals + ", patterns=" + patterns
                    + ", figures=" + figures + ", orders=" + orders + ")";
        }

        /** The first state of the screen, with the whole list of its type. */
        public static final class Loaded extends State {
            public Loaded(List<SignalModel> signals, List<PatternModel> patterns, List<FigureModel> figures, List<OpenedOrder> orders) {
                super(signals, patterns, figures, orders);
            }
        }

        /** The items that match the current text. */
        public static final class Updated extends State {
            public Updated(List<SignalModel> signals, List<PatternModel> patterns, List<FigureModel> figures, List<OpenedOrder> orders) {
                super(signals, patterns, figures, orders);
            }
        }
    }
}
