/*
 * Drives the signals screen. createDisposer dispatches each incoming SignalsAction to a reactive
 * chain that reads and replaces a single SignalsState held in an AtomicReference. Each chain
 * pushes SignalsResult values to the view-state object returned by getViewStates. The
 * buildFetchFlow chain stores the downloaded list in that state, mirrors it into PairRegistry and,
 * with a session, subscribes trading pairs. Later actions filter, re-sort or save the stored list,
 * and the package-level helper classes reach private members through the static get* accessors.
 */
package app.chart;

import account.Account;
import advert.Advertise;
import app.dashboard.BaseViewModel;
import app.market.MarketApi;
import app.market.PairRegistry;
import app.market.SettingsStore;
import app.market.TradingClient;
import app.market.TradingRepository;
import icons.Direction;
import icons.TradeFlowExtensions;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import jd.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.detection.SignalModel;
import remote.BannerApiClient;
import remote.RegionApiClient;
import v1.q_2;
import w1.o_2;
import x1.j_2;
import x1.m_2;
import x1.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The constructor hands BaseViewModel only the region and banner clients; the SignalsState lives
 * in this class's own state field.
 */
public final class SignalsViewModel extends BaseViewModel<SignalsViewModel.SignalsState, SignalsViewModel.SignalsAction, SignalsViewModel.SignalsResult> {

    private final MarketApi apiService;
    private final SettingsStore cacheService;
    private final TradingRepository profileService;
    private final TradingClient tradingService;
    /**
     * Every helper reads this with get and replaces the whole SignalsState with set; a
     * SignalsState's fields are never reassigned.
     */
    private final AtomicReference<SignalsState> state;

    public SignalsViewModel(MarketApi apiService, SettingsStore cacheService, TradingRepository profileService, TradingClient tradingService, RegionApiClient mt5Service, BannerApiClient advertiseService) {
        // loadAdvertise, used for LoadAdvertiseAction, is inherited from the base class rather
        // than declared here.
        super(mt5Service, advertiseService);

        this.apiService = apiService;
        this.cacheService = cacheService;
        this.profileService = profileService;
        this.tradingService = tradingService;
        // Mask 7 sets all three default bits: signals come from CollectionsKt.f(), periods from an
        // empty LinkedHashSet, and the sort type is Direction.DOWN.
        state = new AtomicReference<SignalsState>(new SignalsState((List) null, (Set) null, (Direction) null, 7, (DefaultConstructorMarker) null));
    }

    /**
     * These static accessors exist because the helper lambdas are separate classes in the same
     * package and Java bars them from the private fields and methods.
     */
    public static final List getFilteredSignals(SignalsViewModel viewModel) {
        return viewModel.filterSignals();
    }

    public static final m_2 getAdvertise(SignalsViewModel viewModel, String placement) {
        return viewModel.loadAdvertise(placement);
    }

    public static final SettingsStore getCacheService(SignalsViewModel viewModel) {
        return viewModel.cacheService;
    }

    public static final TradingRepository getProfileService(SignalsViewModel viewModel) {
        return viewModel.profileService;
    }

    public static final u1.f_2 getSignalsFlow(SignalsViewModel viewModel) {
        return viewModel.buildFetchFlow();
    }

    public static final AtomicReference getState(SignalsViewModel viewModel) {
        return viewModel.state;
    }

    public static final TradingClient getTradingService(SignalsViewModel viewModel) {
        return viewModel.tradingService;
    }

    /**
     * Returns the same view-state object that the OnNextRef helpers and StateEmitter push results
     * into.
     */
    public static final z1.a_2 getSink(SignalsViewModel viewModel) {
        return viewModel.getViewStates();
    }

    /**
     * The state is read once, so signals, periods and sort type all come from a single snapshot
     * even if another chain replaces state meanwhile.
     */
    private final List<SignalModel> filterSignals() {
        SignalsState state = this.state.get();
        Iterable<SignalModel> signals = state.getSignals();
        Collection<SignalModel> filtered = new ArrayList<>();

        for (SignalModel signal : signals) {
            // an empty period set lets every signal through
            boolean matches = !state.getPeriods().isEmpty() && !state.getPeriods().contains(signal.getPeriod()) ? false : true;
            // With periods {"a"}, a signal of period "a" is kept and one of period "b" is dropped.
            if (matches) {
                filtered.add(signal);
            }
        }

        // Direction.UP selects the ascending time comparator. DOWN, which is the default of a
        // fresh state, and any other value select the descending one.
        Comparator comparator = state.getSortType() == Direction.UP ? new SignalTimeAscComparator() : new SignalTimeDescComparator();
        return (List) CollectionsKt.S(filtered, comparator);
    }

    /**
     * Builds a new fetch chain on every call. The lambdas below are local classes, so they reach
     * this view model as SignalsViewModel.this.
     */
    private final u1.f_2<SignalsResult> buildFetchFlow() {
        // The value of cacheService.getRegion() becomes the second argument of fetchSignals.
        String token = this.cacheService.getRegion();

        // Empties PairRegistry's shared signal list in place and refills it, so the list ends up
        // holding exactly the new signals. It then stores the same list in state.
        final class StateUpdater extends Lambda<List<SignalModel>> implements Function1<List<SignalModel>, List<SignalModel>> {
            StateUpdater() {
                super(1);
            }

            @Override
            public final List<SignalModel> invoke(List<SignalModel> it) {
                List<SignalModel> cached = PairRegistry.INSTANCE.getSignals();
                cached.clear();
                cached.addAll(it);
                AtomicReference reference = getState(SignalsViewModel.this);
                Object current = getState(SignalsViewModel.this).get();
                // Mask 6 keeps periods and sortType and replaces signals with it. The list is
                // returned as is, so the next step sees the same object.
                reference.set(SignalsState.copy$default((SignalsState) current, it, null, null, 6, null));
                return it;
            }
        }

        // Collects each signal's pair into a new list and passes CollectionsKt.Y of it to
        // subscribePairs. The input list is returned whether or not anything was subscribed.
        final class PairsSubscriber extends Lambda<List<SignalModel>> implements Function1<List<SignalModel>, List<SignalModel>> {
            PairsSubscriber() {
                super(1);
            }

            @Override
            public final List<SignalModel> invoke(List<SignalModel> signals) {
                // Without a session nothing is subscribed and the list simply passes through.
                if (getCacheService(SignalsViewModel.this).getSession() != null) {
                    TradingClient client = getTradingService(SignalsViewModel.this);
                    Collection pairs = new ArrayList<>(CollectionsKt.o(signals, 10));
                    for (SignalModel signal : signals) {
                        pairs.add(signal.getPair());
                    }
                    client.subscribePairs(CollectionsKt.Y(pairs));
                }
                return signals;
            }
        }

        // Checks emptiness in state rather than in its argument. The fetched list reaches this
        // step only after passing through StateUpdater, which has already written it to state.
        final class HasSignalsCheck extends Lambda<Boolean> implements Function1<SignalsResult.SignalsFetchSuccess, Boolean> {
            HasSignalsCheck() {
                super(1);
            }

            @Override
            public final Boolean invoke(SignalsResult.SignalsFetchSuccess it) {
                return !((SignalsState) getState(SignalsViewModel.this).get()).getSignals().isEmpty();
            }
        }

        // Ignores the SignalsFetchSuccess and recomputes filtered signals from state, so the
        // periods and sort type already chosen apply to the new data.
        final class FilteredSignalsProvider extends Lambda<List<? extends SignalModel>> implements Function1<SignalsResult.SignalsFetchSuccess, List<? extends SignalModel>> {
            FilteredSignalsProvider() {
                super(1);
            }

            @Override
            public final List<SignalModel> invoke(SignalsResult.SignalsFetchSuccess it) {
                return getFilteredSignals(SignalsViewModel.this);
            }
        }

        // Nesting from the inside out: fetchSignals("3", region, "100", "0", "json"),
        // RecentSignalsMapper, StateUpdater, PairsSubscriber, SignalsFetchSuccessMapper,
        // SignalsOnNextRef, HasSignalsCheck, FilteredSignalsProvider, SignalsFilteredMapper,
        // ErrorToFailedMapper and StateOnNextRef. Each lambda's input type matches the previous
        // one's output, except ErrorToFailedMapper, which takes a Throwable.
        return u1.b_2.a(u1.k_2.a(u1.e_2.a(u1.e_2.a(x1.e_2.a(x1.d_2.b(x1.i_2.a(x1.i_2.a(TradeFlowExtensions.mapOn(x1.i_2.a(j_2.a(this.apiService.fetchSignals("3", token, String.valueOf(100), String.valueOf(0), "json"), o_2.a()), RecentSignalsMapper.INSTANCE), o_2.a(), new StateUpdater()), new PairsSubscriber()), SignalsFetchSuccessMapper.INSTANCE), new SignalsOnNextRef(this.getViewStates())), new HasSignalsCheck()), new FilteredSignalsProvider()), SignalsFilteredMapper.INSTANCE), ErrorToFailedMapper.INSTANCE), new StateOnNextRef(this.getViewStates()));
    }

    /**
     * Connects ActionHandler to the action stream from getActions, attaches StackTracePrinter, and
     * returns what q_2.b builds from that.
     */
    @Override
    public t1.c_2 createDisposer() {
        // Dispatches on the concrete action class. Each branch builds a chain whose SignalsResult
        // values reach getSink's onNext through an OnNextRef helper or StateEmitter.
        final class ActionHandler extends Lambda<v1.g_2<? extends SignalsResult>> implements Function1<SignalsAction, v1.g_2<? extends SignalsResult>> {
            ActionHandler() {
                super(1);
            }

            @Override
            public final v1.g_2<SignalsResult> invoke(SignalsAction action) {
                m_2 single;
                Function1 mapper;
                u1.f_2 maybe;
                // Init chain, inside out: an InitResult built from the current profile and the
                // state's sort type, then ProfileOnNextRef, LoadingMapper and ClearOnNextRef.
                // x1.g_2.a joins it to FetchEffectFlow, which supplies a fresh buildFetchFlow
                // chain.
                if (action instanceof SignalsAction.InitAction) {
                    single = x1.d_2.b(x1.f_2.a(x1.d_2.b(s_2.b(new SignalsResult.InitResult(getProfileService(SignalsViewModel.this).getProfile(),
                            ((SignalsState) getState(SignalsViewModel.this).get()).getSortType())), new ProfileOnNextRef(getSink(SignalsViewModel.this))), LoadingMapper.INSTANCE),
                            new ClearOnNextRef(getSink(SignalsViewModel.this)));
                    mapper = new FetchEffectFlow(SignalsViewModel.this);
                    maybe = x1.g_2.a(single, mapper);
                } else {
                    // Authorization flags are mapped by AuthorizedStatusMapper and handed to
                    // StateEmitter. This branch returns directly and skips the u1.a_2.a wrapping
                    // at the end.
                    if (action instanceof SignalsAction.ObserveAuthorizationAction) {
                        return v1.a_2.a(v1.e_2.a(getProfileService(SignalsViewModel.this).observeAuthorized(), new AuthorizedStatusMapper(SignalsViewModel.this)), new StateEmitter(SignalsViewModel.this));
                    }
                    // The negated checks send RefreshAction to the final else branch below; every
                    // other action continues here.
                    if (!(action instanceof SignalsAction.RefreshAction)) {
                        m_2 source;
                        Function1 onNext;
                        // Loads the advert for the "signals_banner" placement, wraps it with
                        // AdvertiseFetchedMapper and forwards it through ResultOnNextRef. Like the
                        // authorization branch, it returns directly.
                        if (action instanceof SignalsAction.LoadAdvertiseAction) {
                            source = x1.i_2.a(getAdvertise(SignalsViewModel.this, "signals_banner"), AdvertiseFetchedMapper.INSTANCE);
                            onNext = new ResultOnNextRef(getSink(SignalsViewModel.this));
                            return x1.b_2.a(x1.d_2.b(source, onNext));
                        }
                        u1.f_2 pending;
                        Function1 sink;
                        // Period filter: HasPeriodsFilter goes with the Unit trigger to x1.e_2.a.
                        // PeriodToggler is passed to mapMaybeOn with o_2.a(), and
                        // FilteredSignalsMapper builds the SignalsFiltered that FilterOnNextRef
                        // forwards.
                        if (action instanceof SignalsAction.FilterByPeriodAction) {
                            pending = u1.e_2.a(TradeFlowExtensions.mapMaybeOn(x1.e_2.a(s_2.b(Unit.INSTANCE), new HasPeriodsFilter(SignalsViewModel.this)), o_2.a(),
                                    new PeriodToggler(SignalsViewModel.this, action)), new FilteredSignalsMapper(SignalsViewModel.this));
                            sink = new FilterOnNextRef(getSink(SignalsViewModel.this));
                            maybe = u1.b_2.a(pending, sink);
                        } else {
                            // Reaching here means the action is ToggleSortAction or
                            // SaveSignalsAction; any other SignalsAction subclass throws
                            // NoWhenBranchMatchedException.
                            if (!(action instanceof SignalsAction.ToggleSortAction)) {
                                if (!(action instanceof SignalsAction.SaveSignalsAction)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                // Save: SignalsSaver hands the state's signals to StaticLists,
                                // then ResetMapper yields ResetResult for ResetOnNextRef.
                                source = x1.i_2.a(x1.i_2.a(s_2.b(Unit.INSTANCE), new SignalsSaver(SignalsViewModel.this)), ResetMapper.INSTANCE);
                                onNext = new ResetOnNextRef(getSink(SignalsViewModel.this));
                                return x1.b_2.a(x1.d_2.b(source, onNext));
                            }
                            // Sort toggle, inside out: HasPeriodsCheck, SortTypeSelector,
                            // SortTypeToggler and SortTypeChangeMapper. Starting from DOWN, the
                            // selector yields DOWN and the toggler UP; the state is then set to UP
                            // and the signals come back ascending by time.
                            pending = TradeFlowExtensions.mapMaybeOn(u1.e_2.a(u1.e_2.a(x1.e_2.a(s_2.b(Unit.INSTANCE), new HasPeriodsCheck(SignalsViewModel.this)),
                                    new SortTypeSelector(SignalsViewModel.this)), SortTypeToggler.INSTANCE), o_2.a(), new SortTypeChangeMapper(SignalsViewModel.this));
                            sink = new SortOnNextRef(getSink(SignalsViewModel.this));
                            maybe = u1.b_2.a(pending, sink);
                        }
                    } else {
                        // Refresh sends LoadingResult through RetryOnNextRef, then
                        // FallbackFetchFlow supplies a new fetch chain; unlike Init, no InitResult
                        // is produced.
                        single = x1.d_2.b(s_2.b(SignalsResult.LoadingResult.INSTANCE), new RetryOnNextRef(getSink(SignalsViewModel.this)));
                        mapper = new FallbackFetchFlow(SignalsViewModel.this);
                        maybe = x1.g_2.a(single, mapper);
                    }
                }
                // Init, Refresh, FilterByPeriod and ToggleSort end here, wrapped by u1.a_2.a; the
                // other three branches have already returned.
                return u1.a_2.a(maybe);
            }
        }

        return q_2.b(v1.n_2.a(v1.c_2.a(this.getActions(), new ActionHandler()), StackTracePrinter.INSTANCE), false, null, null, null, null, 31, null);
    }

    /**
     * Holds the signal list, the selected period strings and the sort direction. The fields are
     * final, but the list and set objects can still be changed by code holding them, as
     * PeriodToggler does with the set.
     */
    public static final class SignalsState {
        private final List<SignalModel> signals;
        private final Set<String> periods;
        private final Direction sortType;

        public final List<SignalModel> getSignals() {
            return this.signals;
        }

        public final Set<String> getPeriods() {
            return this.periods;
        }

        public final Direction getSortType() {
            return this.sortType;
        }

        /**
         * Passes mask 7, so every field takes its default.
         */
        public SignalsState() {
            this(null, null, null, 7, null);
        }

        public SignalsState(List<SignalModel> signals, Set<String> periods, Direction sortType) {
            this.signals = signals;
            this.periods = periods;
            this.sortType = sortType;
        }

        /**
         * Here a set bit swaps in a default: bit 1 takes signals from CollectionsKt.f(), bit 2 a
         * new LinkedHashSet, and bit 4 Direction.DOWN. Mask 4 with a given list and set keeps both
         * and forces DOWN.
         */
        public SignalsState(List signals, Set periods, Direction sortType, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? CollectionsKt.f() : signals,
                    (mask & 2) != 0 ? new LinkedHashSet() : periods,
                    (mask & 4) != 0 ? Direction.DOWN : sortType);
        }

        public final SignalsState copy(List<SignalModel> signals, Set<String> periods, Direction sortType) {
            return new SignalsState(signals, periods, sortType);
        }

        /**
         * Here a set bit keeps the current value instead, the reverse of the constructor: mask 6
         * keeps periods and sortType and takes the new signals, as StateUpdater does.
         */
        public static SignalsState copy$default(SignalsState state, List signals, Set periods, Direction sortType, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.signals : signals,
                    (mask & 2) != 0 ? state.periods : periods,
                    (mask & 4) != 0 ? state.sortType : sortType);
        }

        public String toString() {
            return "State(signals=" + this.signals + ", periods=" + this.periods + ", sortType=" + this.sortType + ")";
        }

        /**
         * Needs all three fields non-null, which the defaults of the masked constructor provide.
         */
        public int hashCode() {
            return (this.signals.hashCode() * 31 + this.periods.hashCode()) * 31 + this.sortType.hashCode();
        }

        /**
         * Compares signals and periods with areEqual, and sortType by reference.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SignalsState) {
                    SignalsState that = (SignalsState) other;
                    if (Intrinsics.areEqual(this.signals, that.signals) && Intrinsics.areEqual(this.periods, that.periods) && this.sortType == that.sortType) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Parameterless actions are singletons; FilterByPeriodAction alone carries data and defines
     * value equality.
     */
    public abstract static class SignalsAction {
        private SignalsAction() {
        }

        public SignalsAction(DefaultConstructorMarker marker) {
            this();
        }

        public static final class InitAction extends SignalsAction {
            public static final InitAction INSTANCE = new InitAction();

            private InitAction() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class ObserveAuthorizationAction extends SignalsAction {
            public static final ObserveAuthorizationAction INSTANCE = new ObserveAuthorizationAction();

            private ObserveAuthorizationAction() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class RefreshAction extends SignalsAction {
            public static final RefreshAction INSTANCE = new RefreshAction();

            private RefreshAction() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class LoadAdvertiseAction extends SignalsAction {
            public static final LoadAdvertiseAction INSTANCE = new LoadAdvertiseAction();

            private LoadAdvertiseAction() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Asks for one period string to be added to the selected set (enabled true) or removed
         * from it (false); PeriodToggler applies it.
         */
        public static final class FilterByPeriodAction extends SignalsAction {
            private final String period;
            private final boolean enabled;

            public FilterByPeriodAction(String period, boolean enabled) {
                super((DefaultConstructorMarker) null);
                this.period = period;
                this.enabled = enabled;
            }

            public final boolean isEnabled() {
                return this.enabled;
            }

            public final String getPeriod() {
                return this.period;
            }

            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FilterByPeriodAction)) {
                    return false;
                }
                FilterByPeriodAction that = (FilterByPeriodAction) other;
                if (!Intrinsics.areEqual(this.period, that.period)) {
                    return false;
                }
                return this.enabled == that.enabled;
            }

            /**
             * A period p with enabled true hashes to p.hashCode() * 31 + 1, so period must be
             * non-null.
             */
            public int hashCode() {
                return this.period.hashCode() * 31 + (this.enabled ? 1 : 0);
            }

            public String toString() {
                return "FilterByPeriod(period=" + this.period + ", enabled=" + this.enabled + ")";
            }
        }

        public static final class ToggleSortAction extends SignalsAction {
            public static final ToggleSortAction INSTANCE = new ToggleSortAction();

            private ToggleSortAction() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class SaveSignalsAction extends SignalsAction {
            public static final SaveSignalsAction INSTANCE = new SaveSignalsAction();

            private SaveSignalsAction() {
                super((DefaultConstructorMarker) null);
            }
        }
    }

    /**
     * Values pushed to the view-state object: Reset, Loading and Failed are singletons, and the
     * other subclasses carry a payload with value equality.
     */
    public abstract static class SignalsResult {
        private SignalsResult() {
        }

        public SignalsResult(DefaultConstructorMarker marker) {
            this();
        }

        public static final class ResetResult extends SignalsResult {
            public static final ResetResult INSTANCE = new ResetResult();

            private ResetResult() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Built by SortTypeChangeMapper with the new direction and the signals filtered and
         * ordered under it.
         */
        public static final class SortTypeChanged extends SignalsResult {
            private final Direction sortType;
            private final List<SignalModel> signals;

            public final List<SignalModel> getSignals() {
                return this.signals;
            }

            public final Direction getSortType() {
                return this.sortType;
            }

            public SortTypeChanged(Direction sortType, List<SignalModel> signals) {
                super((DefaultConstructorMarker) null);
                this.sortType = sortType;
                this.signals = signals;
            }

            public String toString() {
                return "SortTypeChanged(sortType=" + this.sortType + ", signals=" + this.signals + ")";
            }

            public int hashCode() {
                return this.sortType.hashCode() * 31 + this.signals.hashCode();
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SortTypeChanged) {
                        SortTypeChanged that = (SortTypeChanged) other;
                        if (this.sortType == that.sortType && Intrinsics.areEqual(this.signals, that.signals)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Carries a filtered signal list, built by FilteredSignalsMapper after a period change and
         * by SignalsFilteredMapper after a fetch.
         */
        public static final class SignalsFiltered extends SignalsResult {
            private final List<SignalModel> signals;

            public final List<SignalModel> getSignals() {
                return this.signals;
            }

            public SignalsFiltered(List<SignalModel> signals) {
                super((DefaultConstructorMarker) null);
                this.signals = signals;
            }

            public String toString() {
                return "SignalsFiltered(signals=" + this.signals + ")";
            }

            public int hashCode() {
                return this.signals.hashCode();
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SignalsFiltered) {
                        SignalsFiltered that = (SignalsFiltered) other;
                        if (Intrinsics.areEqual(this.signals, that.signals)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Built at the head of the InitAction chain from the profile and the current sort type.
         * The profile may be null, which hashCode handles, but sortType must not be.
         */
        public static final class InitResult extends SignalsResult {
            private final Account profile;
            private final Direction sortType;

            public final Account getProfile() {
                return this.profile;
            }

            public final Direction getSortType() {
                return this.sortType;
            }

            public InitResult(Account profile, Direction sortType) {
                super((DefaultConstructorMarker) null);
                this.profile = profile;
                this.sortType = sortType;
            }

            public String toString() {
                return "Init(profile=" + this.profile + ", sortType=" + this.sortType + ")";
            }

            public int hashCode() {
                Account profile = this.profile;
                return (profile == null ? 0 : profile.hashCode()) * 31 + this.sortType.hashCode();
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof InitResult) {
                        InitResult that = (InitResult) other;
                        if (Intrinsics.areEqual(this.profile, that.profile) && this.sortType == that.sortType) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Singleton produced by LoadingMapper on init and built directly on refresh, in both cases
         * ahead of a fetch chain.
         */
        public static final class LoadingResult extends SignalsResult {
            public static final LoadingResult INSTANCE = new LoadingResult();

            private LoadingResult() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Carries the advert loaded for LoadAdvertiseAction.
         */
        public static final class AdvertiseFetched extends SignalsResult {
            private final Advertise advertise;

            public String toString() {
                return "AdvertiseFetched(advertise=" + this.advertise + ")";
            }

            public int hashCode() {
                return this.advertise.hashCode();
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof AdvertiseFetched) {
                        AdvertiseFetched that = (AdvertiseFetched) other;
                        if (Intrinsics.areEqual(this.advertise, that.advertise)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public AdvertiseFetched(Advertise advertise) {
                super((DefaultConstructorMarker) null);
                this.advertise = advertise;
            }
        }

        /**
         * Carries the profile read when an authorization flag arrives; a null profile hashes to 0.
         */
        public static final class AuthorizedStatus extends SignalsResult {
            private final Account profile;

            public final Account getProfile() {
                return this.profile;
            }

            public String toString() {
                return "AuthorizedStatus(profile=" + this.profile + ")";
            }

            public int hashCode() {
                Account profile = this.profile;
                return profile != null ? profile.hashCode() : 0;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof AuthorizedStatus) {
                        AuthorizedStatus that = (AuthorizedStatus) other;
                        if (Intrinsics.areEqual(this.profile, that.profile)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public AuthorizedStatus(Account profile) {
                super((DefaultConstructorMarker) null);
                this.profile = profile;
            }
        }

        /**
         * Carries the list the fetch chain has just stored in state, and is forwarded through
         * SignalsOnNextRef.
         */
        public static final class SignalsFetchSuccess extends SignalsResult {
            private final List<SignalModel> signals;

            public final List<SignalModel> getSignals() {
                return this.signals;
            }

            public SignalsFetchSuccess(List<SignalModel> signals) {
                super((DefaultConstructorMarker) null);
                this.signals = signals;
            }

            public String toString() {
                return "SignalsFetchSuccess(signals=" + this.signals + ")";
            }

            public int hashCode() {
                return this.signals.hashCode();
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof SignalsFetchSuccess) {
                        SignalsFetchSuccess that = (SignalsFetchSuccess) other;
                        if (Intrinsics.areEqual(this.signals, that.signals)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }
        }

        /**
         * Singleton that ErrorToFailedMapper returns for any Throwable it receives.
         */
        public static final class FailedResult extends SignalsResult {
            public static final FailedResult INSTANCE = new FailedResult();

            private FailedResult() {
                super((DefaultConstructorMarker) null);
            }
        }
    }
}
