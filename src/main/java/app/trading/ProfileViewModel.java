/*
 * Profile screen logic that turns Load and Refresh actions into State values on the view-state
 * sink. createDisposer routes the action stream through one handler into an effect feature whose
 * errors ErrorIgnorer drops. Load publishes an Init holding the repository's current account.
 * Refresh calls the repository's clear(), maps each result to an AuthorizedStatus via
 * ProfileMapper and hands it to StatusSink. The helper classes reach the private repository and
 * the sink only through the two static accessors.
 */
package app.trading;

import account.Account;

import app.market.TradingRepository;

import app.mvi.Interactor;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import store.StoreSpec;

import effect.ActionStream;
import effect.Effect;
import effect.EffectFactory;
import effect.Effects;
import effect.FeatureKt;

import effect.EffectOps;

import streams.FlatMapOps;
import streams.ObservableEffects;
import streams.Observables;

import events.EventSink;

public final class ProfileViewModel extends Interactor<Object, ProfileViewModel.Action, ProfileViewModel.State> {
    private final TradingRepository profileService;

    public ProfileViewModel(TradingRepository profileService) {
        super();
        // Rejecting a null repository here lets the later getAccount and clear calls dereference
        // it without checks.
        Intrinsics.checkNotNullParameter(profileService, "profileService");
        this.profileService = profileService;
    }

    @Override
    public StoreSpec createDisposer() {
        // Turns each action into an effect that publishes the resulting state
        final class ActionHandler extends Lambda<Effect<? extends State>> implements Function1<Action, Effect<? extends State>> {
            ActionHandler() {
                super(1);
            }

            @Override
            public final Effect<State> invoke(Action action) {
                Intrinsics.checkNotNullParameter(action, "action");
                // Load reads the account when the action arrives, wraps it in Init, and passes it
                // through flatMap with an OnNextAdapter bound to the view-state sink, so the state
                // reaches onNext.
                if (action instanceof Action.Load)
                    return ObservableEffects.toEffect(
                         FlatMapOps.flatMap(
                                 Observables.getLatest(new State.Init(ProfileViewModel.getProfileService(ProfileViewModel.this).getAccount())),
                                 new OnNextAdapter(ProfileViewModel.getStore(ProfileViewModel.this))
                        )
                    );
                else {
                    // Action's public marker constructor allows other subclasses, and any action
                    // that is neither Load nor Refresh makes the handler throw.
                    if (!(action instanceof Action.Refresh)) throw new NoWhenBranchMatchedException();

                    // Refresh runs clear() and turns each Boolean it emits into an
                    // AuthorizedStatus carrying the account read at that moment. StatusSink then
                    // pushes that state onto the view-state sink.
                    return Effects.handle(
                            EffectOps.map(
                                    ProfileViewModel.getProfileService(ProfileViewModel.this).clear(),
                                    new ProfileMapper(ProfileViewModel.this)
                            ),
                            new StatusSink(ProfileViewModel.this)
                    );
                }
            }
        }
        // All actions from getActions() go through a single ActionHandler instance, and errors
        // raised by the resulting effects go to ErrorIgnorer and are discarded.
        return FeatureKt.feature$default(
                EffectFactory.create(
                        ActionStream.process(
                                this.getActions(),
                                new ActionHandler()
                        ), ErrorIgnorer.INSTANCE
                ),  false, null,  null,  null, null, 31,null
        );
    }

    public static final TradingRepository getProfileService(ProfileViewModel $this) {
        return $this.profileService;
    }

    /**
     * Returns the sink from getViewStates(), through which both the Load and the Refresh paths
     * publish their states.
     */
    public static final EventSink getStore(ProfileViewModel $this) {
        return $this.getViewStates();
    }

   public abstract static class State {
       private State() {
       }

      /**
       * Subclasses call super(null), which resolves to this constructor and then to the private
       * one.
       */
      public    State(DefaultConstructorMarker $constructor_marker) {

          this();
       }

       public static final class Init extends State {

           private final Account profile;

           public Init(Account profile) {
               super(null);
               this.profile = profile;
           }

           public final Account getProfile() {
               return profile;
           }

           @Override
           public boolean equals( Object other) {
               if (this == other) return true;
               if (!(other instanceof Init)) return false;
               Init state = (Init) other;
               // Equality depends on profile alone and is null-safe through Intrinsics.areEqual.
               // An Init and an AuthorizedStatus holding the same account are never equal because
               // of the instanceof check.
               return !Intrinsics.areEqual(profile, state.profile) ? false : true;
           }

           @Override public int hashCode() {
               // A null profile hashes to 0, which matches equals treating two null profiles as
               // equal.
               return profile == null ? 0 : profile.hashCode();
           }

           @Override public String toString() {
               return "Init(profile=" + profile + ")";
           }
       }

       public static final class AuthorizedStatus extends State {
           private final Account profile;

           public AuthorizedStatus(Account profile) {

               super(null);
               this.profile = profile;
           }

           public final Account getProfile() {
               return profile;
           }

           @Override
           public boolean equals(Object o) {
               if (this == o) return true;
               if (!(o instanceof AuthorizedStatus)) return false;
               AuthorizedStatus state = (AuthorizedStatus) o;
               // Equality uses the same profile-only rule as Init, so two refreshes yielding equal
               // accounts produce equal states.
               return !Intrinsics.areEqual(profile, state.profile) ? false : true;
           }

           @Override public int hashCode() {
               return profile == null ? 0 : profile.hashCode();
           }

           @Override public String toString() {
               return "AuthorizedStatus(profile=" + profile + ")";
           }
       }

   }

   public abstract static class Action {
       private Action(){}
       public Action(DefaultConstructorMarker $constructor_marker) {
           this();
       }

       public static final class Load extends Action {
           /**
            * Load and Refresh are stateless singletons reached through INSTANCE, and with no
            * equals override they compare by identity.
            */
           public static final Load INSTANCE = new Load();
           private Load() {
               super((DefaultConstructorMarker)null);
           }
       }

       public static final class Refresh extends Action {
           public static final Refresh INSTANCE = new Refresh();
           private Refresh() {
               super((DefaultConstructorMarker)null);
           }
       }
   }
}
