/*
 * Keeps the figure for one screen. A ViewCreatedAction carrying a FigureModel becomes a single
 * InitEvent. That event is passed to getViewStates().g, and the same figure is written into
 * stateRef as a new FigureState. createDisposer connects these steps: it flat-maps getActions()
 * into effects, wraps them with a handler that prints stack traces, and passes the result to
 * FeatureKt.feature. The state, action and event classes are immutable, and their equality and
 * hash depend only on their single model field.
 */
package app.feature;

import app.detection.FigureModel;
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

public final class FigureStore extends Interactor<
        FigureStore.FigureState,
        FigureStore.FigureAction,
        FigureStore.FigureEvent
        > {
    /**
     * Starts empty because mask 1 makes the three-argument constructor discard its figure argument
     * and use null. FigureState has no setters, so the state changes only when this reference is
     * set to a new instance in the doOnNextOn callback.
     */
    private final AtomicReference<FigureState> stateRef = new AtomicReference<>(new FigureState(null, 1, null));


    /**
     * Immutable snapshot whose only content is a figure that may be null; null means no figure has
     * arrived yet.
     */
    public final static class FigureState {

        private final FigureModel figure;

        public FigureState() {
            this(null);
        }

        public FigureState(FigureModel figure) {
            this.figure = figure;
        }

        /**
         * Default-argument bridge where bit 1 of defaultsMask selects the default. For example,
         * mask 1 gives 1 & 1 = 1, so figure becomes null whatever was passed. Mask 0 gives 0, so
         * the passed figure is kept.
         */
        public /* synthetic */ FigureState(FigureModel figure, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
            this((defaultsMask & 1) != 0 ? null : figure);
        }

        /**
         * Returns a new state and leaves this one unchanged; figure is the only field, so nothing
         * from the current state carries over.
         */
        public final FigureState withFigure(FigureModel figure) {
            return new FigureState(figure);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FigureState)) {
                return false;
            }
            FigureState otherState = (FigureState) other;
            // Intrinsics.areEqual treats two nulls as equal, so two empty states compare equal.
            if (!Intrinsics.areEqual(this.figure, otherState.figure)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A null figure hashes to 0, which keeps hashCode consistent with equals for empty
            // states.
            return this.figure == null ? 0 : this.figure.hashCode();
        }

        public String toString() {
            return "State(" + "figure=" + this.figure + ")";
        }
    }

    public abstract static class FigureEvent {

        private FigureEvent() {
        }

        public /* synthetic */ FigureEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final static class InitEvent extends FigureEvent {

            private final FigureModel figure;

            public InitEvent(FigureModel figure) {
                super(null);
                // The null check runs before assignment, so every InitEvent holds a figure;
                // hashCode depends on this and calls figure.hashCode() without a null guard.
                Intrinsics.checkNotNullParameter(figure, "figure");
                this.figure = figure;
            }

            public final FigureModel getFigure() {
                return this.figure;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitEvent)) {
                    return false;
                }
                InitEvent otherState = (InitEvent) other;
                if (!Intrinsics.areEqual(this.figure, otherState.figure)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.figure.hashCode();
            }

            public String toString() {
                return "Init(" + "figure=" + this.figure + ")";
            }
        }
    }

    public abstract static class FigureAction {

        private FigureAction() {
        }

        public /* synthetic */ FigureAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final static class ViewCreatedAction extends FigureAction {

            private final FigureModel figure;

            public ViewCreatedAction(FigureModel figure) {
                super(null);
                // Rejects a null figure before storing it, so getFigure() never returns null and
                // hashCode needs no guard.
                Intrinsics.checkNotNullParameter(figure, "figure");
                this.figure = figure;
            }

            public final FigureModel getFigure() {
                return this.figure;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ViewCreatedAction)) {
                    return false;
                }
                ViewCreatedAction otherState = (ViewCreatedAction) other;
                if (!Intrinsics.areEqual(this.figure, otherState.figure)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.figure.hashCode();
            }

            public String toString() {
                return "ViewCreated(" + "figure=" + this.figure + ")";
            }
        }
    }

    @Override
    public StoreSpec createDisposer() {
        // Each action from getActions() goes through the lambda below and becomes an effect.
        // Errors from that chain reach the handler that prints them, and the trailing arguments go
        // to FeatureKt.feature.
        return FeatureKt.feature(
                EffectFactory.withErrorHandler(
                        ActionStream.flatMap(
                                getActions(),
                                action -> {
                                    Intrinsics.checkNotNullParameter(action, "action");
                                    // Any action other than ViewCreatedAction throws
                                    // NotImplementedError from inside this lambda instead of
                                    // producing an effect.
                                    if (!(action instanceof FigureAction.ViewCreatedAction)) {
                                        throw new NotImplementedError();
                                    }
                                    // Publishes the figure as Init and keeps it as the current state
                                    return ObservableEffects.toEffect(
                                            TradeFlowExtensions.doOnNextOn(
                                                    FlatMapOps.flatMap(
                                                            Observables.just(new FigureEvent.InitEvent(
                                                                    ((FigureAction.ViewCreatedAction) action).getFigure())),
                                                            event -> {
                                                                // Receives the InitEvent built from the action's
                                                                // figure and hands it to getViewStates().g.
                                                                // Returning Unit.INSTANCE satisfies the Kotlin
                                                                // function type expected from Java.
                                                                getViewStates().g(event);
                                                                return Unit.INSTANCE;
                                                            }
                                                    ),
                                                    Schedulers.defaultScheduler(),
                                                    (FigureEvent.InitEvent it) -> {
                                                        // withFigure discards the old state's content. After
                                                        // this line stateRef holds a state equal to new
                                                        // FigureState(f), where f is the figure of the
                                                        // InitEvent the callback received.
                                                        stateRef.set(stateRef.get().withFigure(it.getFigure()));
                                                        return Unit.INSTANCE;
                                                    }
                                            )
                                    );
                                }
                        ),
                        error -> {
                            // Prints the stack trace only; the error is not rethrown, and the
                            // handler returns Unit.
                            error.printStackTrace();
                            return Unit.INSTANCE;
                        }
                ),
                // mask 31: the remaining optional arguments take their defaults
                false, null, null, null, null, 31, null
        );
    }


}
