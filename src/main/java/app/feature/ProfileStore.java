/*
 * Drives a profile screen on top of DashboardStore. createDisposer maps the three singleton
 * actions shown here to effects, and their events are handed to getViewStates().g. InitAction
 * reads the account from profileService, emits it as an InitEvent and then requests the
 * "signals_banner" banner through getBanner. BannerAction calls profileService.clear(), and when
 * that produces a result it re-reads the account as an AuthorizedStatus. AdvertiseAction fetches
 * the same banner and wraps it in AdvertiseFetched. The state type is Object, and no state field
 * is kept in this class.
 */
package app.feature;

import account.Account;
import advert.Advertise;
import app.dashboard.DashboardStore;
import app.market.TradingRepository;
import effect.ActionStream;
import effect.EffectBuilder;
import effect.EffectFactory;
import effect.EffectSource;
import effect.FeatureKt;
import kotlin.NotImplementedError;
import kotlin.Unit;
import remote.BannerApiClient;
import remote.RegionApiClient;
import store.StoreSpec;
import streams.FlatMapOps;
import streams.Observable;
import streams.ObservableEffects;
import streams.ObservableFactory;
import streams.ObservableFlatten;
import streams.Observables;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileStore extends DashboardStore<
        Object,
        ProfileStore.ProfileAction,
        ProfileStore.ProfileEvent
        > {

    /**
     * Supplies the account through getAccount() and the clear() stream whose result triggers
     * AuthorizedStatus.
     */
    private final TradingRepository profileService;

    public ProfileStore(
            RegionApiClient mt5Service,
            BannerApiClient advertiseService,
            TradingRepository profileService
    ) {
        // Java requires the super call first, so both clients reach DashboardStore before the null
        // checks below run; profileService is checked before it is stored.
        super(mt5Service, advertiseService);
        Intrinsics.checkNotNullParameter(mt5Service, "mt5Service");
        Intrinsics.checkNotNullParameter(advertiseService, "advertiseService");
        Intrinsics.checkNotNullParameter(profileService, "profileService");
        this.profileService = profileService;
    }


    public abstract static class ProfileEvent {

        private ProfileEvent() {
        }

        public /* synthetic */ ProfileEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        /**
         * Carries the account read when InitAction is handled. The constructor does not null-check
         * profile, so it may be null, and equals and hashCode both handle that case.
         */
        public final static class InitEvent extends ProfileEvent {

            private final Account profile;

            public InitEvent(Account profile) {
                super(null);
                this.profile = profile;
            }

            public final Account getProfile() {
                return this.profile;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitEvent)) {
                    return false;
                }
                InitEvent otherState = (InitEvent) other;
                if (!Intrinsics.areEqual(this.profile, otherState.profile)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.profile == null ? 0 : this.profile.hashCode();
            }

            public String toString() {
                return "Init(" + "profile=" + this.profile + ")";
            }
        }


        /**
         * Created after profileService.clear() emits, holding the account re-read at that moment;
         * like InitEvent it accepts a null profile.
         */
        public final static class AuthorizedStatus extends ProfileEvent {

            private final Account profile;

            public AuthorizedStatus(Account profile) {
                super(null);
                this.profile = profile;
            }

            public final Account getProfile() {
                return this.profile;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AuthorizedStatus)) {
                    return false;
                }
                AuthorizedStatus otherState = (AuthorizedStatus) other;
                if (!Intrinsics.areEqual(this.profile, otherState.profile)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.profile == null ? 0 : this.profile.hashCode();
            }

            public String toString() {
                return "AuthorizedStatus(" + "profile=" + this.profile + ")";
            }
        }


        public final static class AdvertiseFetched extends ProfileEvent {

            private final Advertise advertise;

            public AdvertiseFetched(Advertise advertise) {
                super(null);
                // A null banner is rejected here, so a null value from getBanner throws in the map
                // step instead of reaching the view; hashCode relies on this.
                Intrinsics.checkNotNullParameter(advertise, "advertise");
                this.advertise = advertise;
            }

            public final Advertise getAdvertise() {
                return this.advertise;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof AdvertiseFetched)) {
                    return false;
                }
                AdvertiseFetched otherState = (AdvertiseFetched) other;
                if (!Intrinsics.areEqual(this.advertise, otherState.advertise)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                return this.advertise.hashCode();
            }

            public String toString() {
                return "AdvertiseFetched(" + "advertise=" + this.advertise + ")";
            }
        }
    }

    /**
     * Actions carry no data and do not override equals, so each subclass is used as a singleton
     * through INSTANCE and compared by identity.
     */
    public abstract static class ProfileAction {

        private ProfileAction() {
        }

        public /* synthetic */ ProfileAction(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }


        public final static class InitAction extends ProfileAction {

            public static final InitAction INSTANCE = new InitAction();

            private InitAction() {
                super(null);
            }
        }


        public static final class BannerAction extends ProfileAction {

            public static final BannerAction INSTANCE = new BannerAction();

            private BannerAction() {
                super(null);
            }
        }


        public final static class AdvertiseAction extends ProfileAction {

            public static final AdvertiseAction INSTANCE = new AdvertiseAction();

            private AdvertiseAction() {
                super(null);
            }
        }
    }

    @Override
    public StoreSpec createDisposer() {
        return FeatureKt.feature(
                EffectFactory.withErrorHandler(
                        ActionStream.flatMap(
                                getActions(),
                                action -> {
                                    Intrinsics.checkNotNullParameter(action, "action");
                                    // Holds the stream for InitAction and AdvertiseAction, which
                                    // share the toEffect conversion at the end; BannerAction
                                    // returns its own effect earlier.
                                    Observable<?> observable;
                                    if (action instanceof ProfileAction.InitAction) {
                                        // Publishes the profile, then loads the signals banner
                                        observable = ObservableFlatten.flatMap(
                                                FlatMapOps.flatMap(
                                                        Observables.just(new ProfileEvent.InitEvent(profileService.getAccount())),
                                                        event -> {
                                                            getViewStates().g(event);
                                                            return Unit.INSTANCE;
                                                        }
                                                ),
                                                (ProfileEvent.InitEvent it) -> getBanner("signals_banner")
                                        );
                                    } else {
                                        if (action instanceof ProfileAction.BannerAction) {
                                            // Builds the effect directly with EffectBuilder and
                                            // returns at once, so this branch never reaches
                                            // toEffect at the end.
                                            return EffectBuilder.build(
                                                    EffectSource.create(
                                                            profileService.clear(),
                                                            (Boolean authorized) -> new ProfileEvent.AuthorizedStatus(profileService.getAccount())
                                                    ),
                                                    (ProfileEvent.AuthorizedStatus it) -> {
                                                        // Hands the status event to getViewStates().g;
                                                        // Unit.INSTANCE satisfies the Kotlin function type.
                                                        getViewStates().g(it);
                                                        return Unit.INSTANCE;
                                                    }
                                            );
                                        }
                                        // Any action besides InitAction, BannerAction and
                                        // AdvertiseAction throws NotImplementedError.
                                        if (!(action instanceof ProfileAction.AdvertiseAction)) {
                                            throw new NotImplementedError();
                                        }
                                        // Each banner from getBanner becomes an AdvertiseFetched
                                        // passed to getViewStates().g; unlike InitAction, no
                                        // profile event is emitted first.
                                        observable = FlatMapOps.flatMap(
                                                ObservableFactory.map(
                                                        getBanner("signals_banner"),
                                                        (Advertise it) -> new ProfileEvent.AdvertiseFetched(it)
                                                ),
                                                event -> {
                                                    getViewStates().g(event);
                                                    return Unit.INSTANCE;
                                                }
                                        );
                                    }
                                    return ObservableEffects.toEffect(observable);
                                }
                        ),
                        // Errors are ignored
                        error -> Unit.INSTANCE
                ),
                // mask 31: the remaining optional arguments take their defaults
                false, null, null, null, null, 31, null
        );
    }


}
