/*
 * Holds the pattern for one screen. createDisposer turns each ViewCreatedAction from getActions()
 * into one InitEvent that wraps the action's PatternModel. It passes that event to
 * getViewStates().g, and through a doOnNextOn callback on the default scheduler it stores the same
 * pattern in stateRef. State, action and event are small immutable value classes compared by their
 * single pattern field, so instances holding equal patterns are interchangeable.
 */
package app.feature;

import app.detection.PatternModel;
import app.mvi.Interactor;
import effect.ActionStream;
import effect.EffectFactory;
import effect.FeatureKt;
import icons.TradeFlowExtensions;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.NotImplementedError;
import kotlin.Unit;
import scheduler.Schedulers;
import store.StoreSpec;
import streams.FlatMapOps;
import streams.ObservableEffects;
import streams.Observables;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PatternStore extends Interactor<
        PatternStore.PatternState,
        PatternStore.PatternAction,
        PatternStore.PatternEvent
        > {
    /**
     * The initial state has no pattern: the synthetic constructor is called with mask 1, which
     * forces the pattern argument to null. Later states are whole new PatternState objects placed
     * here by the doOnNextOn callback.
     */
    private final AtomicReference<PatternState> stateRef = new AtomicReference<>(new PatternState(null, 1, null));


    /**
     * One-field immutable state; a null pattern stands for "nothing received yet".
     */
    public final static class PatternState {

        private final PatternModel pattern;

        public PatternState() {
            this(null);
        }

        public PatternState(PatternModel pattern) {
            this.pattern = pattern;
        }

        public /* synthetic */ PatternState(PatternModel pattern, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of defaultsMask chooses the default value. With mask 1, (1 & 1) != 0 holds and
            // pattern is replaced by null. With mask 0, the test fails and the given pattern is
            // used.
            this((defaultsMask & 1) != 0 ? null : pattern);
        }

        /**
         * Builds a fresh state and never modifies this one; with pattern as the only field, the
         * old state contributes nothing to the result.
         */
        public final PatternState withPattern(PatternModel pattern) {
            return new PatternState(pattern);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PatternState)) {
                return false;
            }
            PatternState otherState = (PatternState) other;
            // The comparison is null-safe, so two states without a pattern are equal.
            if (!Intrinsics.areEqual(this.pattern, otherState.pattern)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Returns 0 for a missing pattern, matching equals, which treats two null patterns as
            // equal.
            return this.pattern == null ? 0 : this.pattern.hashCode();
        }

        public String toString() {
            return "State(" + "pattern=" + this.pattern + ")";
        }
    }

    public abstract static class PatternEvent {

        private PatternEvent() {
        }

        public /* synthetic */ PatternEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final static class InitEvent extends PatternEvent {

            private final PatternModel pattern;

            public InitEvent(PatternModel pattern) {
                super(null);
                // The check happens before assignment, so a built InitEvent always carries a
                // non-null pattern; that is why hashCode calls pattern.hashCode() unguarded.
                Intrinsics.checkNotNullParameter(pattern, "pattern");
                this.pattern = pattern;
            }

            public final PatternModel getPattern() {
                return this.pattern;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitEvent)) {
                    return false;
                }
                InitEvent otherState = (InitEvent) other;
                if (!Intrinsics.areEqual(this.pattern, otherState.pattern)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.pattern.hashCode();
            }

            public String toString() {
                return "Init(" + "pattern=" + this.pattern + ")";
            }
        }
    }

    public abstract static class PatternAction {

        private PatternAction() {
        }

        public /* synthetic */ PatternAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final static class ViewCreatedAction extends PatternAction {

            private final PatternModel pattern;

            public ViewCreatedAction(PatternModel pattern) {
                super(null);
                // A null pattern is refused here, so getPattern() is always non-null and the cast
                // in createDisposer yields a usable value.
                Intrinsics.checkNotNullParameter(pattern, "pattern");
                this.pattern = pattern;
            }

            public final PatternModel getPattern() {
                return this.pattern;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ViewCreatedAction)) {
                    return false;
                }
                ViewCreatedAction otherState = (ViewCreatedAction) other;
                if (!Intrinsics.areEqual(this.pattern, otherState.pattern)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.pattern.hashCode();
            }

            public String toString() {
                return "ViewCreated(" + "pattern=" + this.pattern + ")";
            }
        }
    }

    @Override
    public StoreSpec createDisposer() {
        // The action stream from getActions() is flat-mapped through the lambda below into
        // effects. withErrorHandler routes failures to the callback that prints them, and
        // FeatureKt.feature receives the result with the trailing default arguments.
        return FeatureKt.feature(
                EffectFactory.withErrorHandler(
                        ActionStream.flatMap(
                                getActions(),
                                action -> {
                                    Intrinsics.checkNotNullParameter(action, "action");
                                    // Anything that is not a ViewCreatedAction makes this lambda
                                    // throw NotImplementedError; there is no fallback effect.
                                    if (!(action instanceof PatternAction.ViewCreatedAction)) {
                                        throw new NotImplementedError();
                                    }
                                    // Publishes the pattern as Init and keeps it as the current state
                                    return ObservableEffects.toEffect(
                                            TradeFlowExtensions.doOnNextOn(
                                                    FlatMapOps.flatMap(
                                                            Observables.just(new PatternEvent.InitEvent(
                                                                    ((PatternAction.ViewCreatedAction) action).getPattern())),
                                                            event -> {
                                                                // Gets the InitEvent created from the action's
                                                                // pattern and gives it to getViewStates().g;
                                                                // Unit.INSTANCE is returned because the Kotlin
                                                                // function type expects it.
                                                                getViewStates().g(event);
                                                                return Unit.INSTANCE;
                                                            }
                                                    ),
                                                    Schedulers.defaultScheduler(),
                                                    (PatternEvent.InitEvent it) -> {
                                                        // Since withPattern ignores the old state, stateRef
                                                        // ends up holding a state equal to new
                                                        // PatternState(p), where p is the pattern of the
                                                        // received InitEvent.
                                                        stateRef.set(stateRef.get().withPattern(it.getPattern()));
                                                        return Unit.INSTANCE;
                                                    }
                                            )
                                    );
                                }
                        ),
                        error -> {
                            // The stack trace is printed and the error is not propagated further.
                            error.printStackTrace();
                            return Unit.INSTANCE;
                        }
                ),
                // mask 31: the remaining optional arguments take their defaults
                false, null, null, null, null, 31, null
        );
    }


}
