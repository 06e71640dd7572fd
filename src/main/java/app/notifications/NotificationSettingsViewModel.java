/*
 * Drives the notification settings screen. createDisposer takes each SettingsAction from
 * getActions() and maps it to its own flow; that flow reads or writes the settings store, calls
 * the signals service and subscribes to language topics. The resulting SettingsState values are
 * pushed into the object returned by getViewStates(). A toggle first derives the new flag from the
 * store, then calls fetchStates, and writes the flag back only when the result is Success. The
 * static access$ methods expose private fields and flows to the separate Function1 classes in this
 * package that hold a reference to this view model.
 */
package app.notifications;

import account.Account;
import app.detection.ScanType;
import app.market.FirebaseTopicSubscriber;
import app.market.SettingsStore;
import app.market.SignalsService;
import app.market.TradingRepository;
import app.mvi.Interactor;
import de.StringsKt;
import icons.CurrencyIconsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import network.client.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import util.Intrinsics;
import v1.q_2;
import v1.w_2;
import x1.s_2;

public final class NotificationSettingsViewModel extends Interactor<Object, NotificationSettingsViewModel.SettingsAction, NotificationSettingsViewModel.SettingsState> {
    /**
     * Supplies the flags the toggle mappers negate (isNotificationsEnabled for signals, isLoggedIn
     * for patterns) and the first-launch flag. After a successful toggle it receives the new flag
     * and provides the comma-separated strings that are counted.
     */
    private final SettingsStore cacheService;
    /**
     * Remote side of the toggles: fetchStates gets a one-entry map per toggle, and
     * fetchSubscriptions starts the first-launch chain.
     */
    private final SignalsService subscriptionService;
    /**
     * Receives the topic names, each built as a prefix plus the current language plus "_data".
     */
    private final FirebaseTopicSubscriber firebaseService;
    /**
     * Supplies the account placed into LoadedState and AuthorizedState; its clear() starts the
     * ProfileChanged chain.
     */
    private final TradingRepository profileService;

    /**
     * Each dependency is passed to Intrinsics.e with its parameter name before it is assigned. The
     * instances are then shared with the helper functions through the access$ methods.
     */
    public NotificationSettingsViewModel(final SettingsStore cacheService, final SignalsService subscriptionService, final FirebaseTopicSubscriber firebaseService, final TradingRepository profileService) {
        Intrinsics.e(cacheService, "cacheService");
        Intrinsics.e(subscriptionService, "subscriptionService");
        Intrinsics.e(firebaseService, "firebaseService");
        Intrinsics.e(profileService, "profileService");
        this.cacheService = cacheService;
        this.subscriptionService = subscriptionService;
        this.firebaseService = firebaseService;
        this.profileService = profileService;
    }

    /**
     * Lets PatternsEnableFlowMapper and SignalsEnableFlowMapper reach the private toggle flows
     * with the flag they computed from the store.
     */
    public static final v1.g_2 access$getPatternsFlow(final NotificationSettingsViewModel viewModel, final boolean enabled) {
        return viewModel.patternsFlow(enabled);
    }

    public static final v1.g_2 access$getSignalsFlow(final NotificationSettingsViewModel viewModel, final boolean enabled) {
        return viewModel.signalsFlow(enabled);
    }

    /**
     * The $p accessors return the fields themselves, so the helper classes work on the same store,
     * services and repository as this view model.
     */
    public static final SettingsStore access$getCacheService$p(final NotificationSettingsViewModel viewModel) {
        return viewModel.cacheService;
    }

    public static final FirebaseTopicSubscriber access$getFirebaseService$p(final NotificationSettingsViewModel viewModel) {
        return viewModel.firebaseService;
    }

    public static final TradingRepository access$getProfileService$p(final NotificationSettingsViewModel viewModel) {
        return viewModel.profileService;
    }

    public static final SignalsService access$getSubscriptionService$p(final NotificationSettingsViewModel viewModel) {
        return viewModel.subscriptionService;
    }

    /**
     * Despite the name, this returns getViewStates(); every helper that emits a state writes
     * through this object.
     */
    public static final z1.a_2 access$getStore$p(final NotificationSettingsViewModel viewModel) {
        return viewModel.getViewStates();
    }

    /**
     * Public entry to the first-launch chain; the Refresh branch of createDisposer calls it.
     */
    public static final v1.g_2 getClearAndReloadFlow(final NotificationSettingsViewModel viewModel) {
        return viewModel.clearAndReload();
    }

    /**
     * First-launch chain: fetch the subscriptions, then clear the tutorial flag and subscribe to
     * the patterns and signals topics for the current language.
     */
    private final v1.g_2<Unit> clearAndReload() {
        return x1.b_2.a(x1.f_2.a(x1.f_2.a(s_2.b(Unit.INSTANCE), new Function1<Unit, x1.m_2<? extends Result<Unit>>>() {
            @Override
            public final x1.m_2<Result<Unit>> invoke(final Unit it) {
                Intrinsics.e(it, "it");
                return NotificationSettingsViewModel.access$getSubscriptionService$p(NotificationSettingsViewModel.this).fetchSubscriptions();
            }
        }), new Function1<Result<Unit>, x1.m_2<? extends Unit>>() {
            @Override
            public final x1.m_2<Unit> invoke(final Result<Unit> it) {
                // The Result from fetchSubscriptions is never inspected, so a Failure leads to the
                // same reset and subscriptions as a Success.
                Intrinsics.e(it, "it");
                // The language is read once here, so both topic names use the same value.
                final String language = CurrencyIconsKt.getLanguage();
                // The tutorial flag is cleared before either subscription request is made.
                NotificationSettingsViewModel.access$getCacheService$p(NotificationSettingsViewModel.this).setTutorialShown(false);
                // Topic names embed the language, e.g. "en" gives "patterns_en_data" and
                // "signals_en_data"; the signals subscription runs after the patterns one.
                return x1.f_2.a(NotificationSettingsViewModel.access$getFirebaseService$p(NotificationSettingsViewModel.this).subscribeToTopic("patterns_" + language + "_data"),
                        unit -> NotificationSettingsViewModel.access$getFirebaseService$p(NotificationSettingsViewModel.this).subscribeToTopic("signals_" + language + "_data"));
            }
        }));
    }

    /**
     * Patterns toggle with target flag b: request the new state for ScanType.PATTERNS, turn the
     * Result into a SettingsState, hand it to PatternsStateForwarder, then subscribe to the
     * patterns topic for the current language.
     */
    private final v1.g_2<Unit> patternsFlow(final boolean b) {
        return x1.b_2.a(x1.f_2.a(x1.d_2.b(x1.i_2.a(x1.f_2.a(s_2.b(Unit.INSTANCE), new Function1<Unit, x1.m_2<? extends Result<Unit>>>() {
            @Override
            public final x1.m_2<Result<Unit>> invoke(final Unit it) {
                Intrinsics.e(it, "it");
                // The map has a single PATTERNS entry, so this request carries no signals setting.
                return NotificationSettingsViewModel.access$getSubscriptionService$p(NotificationSettingsViewModel.this).fetchStates(MapsKt.mapOf(TuplesKt.to(ScanType.PATTERNS, b)));
            }
        }), new Function1<Result<Unit>, SettingsState>() {
            @Override
            public final SettingsState invoke(final Result<Unit> result) {
                Intrinsics.e(result, "responseState");
                // The cached flag is written with b only on Success; a Failure leaves the store
                // unchanged.
                if (result instanceof Result.Success) {
                    NotificationSettingsViewModel.access$getCacheService$p(NotificationSettingsViewModel.this).setAnalyticsEnabled(b);
                    final CharSequence sessionKey = NotificationSettingsViewModel.access$getCacheService$p(NotificationSettingsViewModel.this).getSessionKey();
                    // count of comma-separated entries, zero when empty
                    int size = 0;
                    // An empty session key short-circuits to a count of 0 without calling the
                    // splitter.
                    if (!(sessionKey.length() == 0)) {
                        size = StringsKt.n0(sessionKey, new String[] { "," }, false, 0, 6, null).size();
                    }
                    // Enabling carries the count, e.g. a key counted as 3 gives
                    // PatternsEnableSuccess(3). Disabling yields the PatternsDisableSuccess
                    // singleton, which has no count.
                    if (b) {
                        return new SettingsState.PatternsEnableSuccess(size);
                    }
                    return SettingsState.PatternsDisableSuccess.INSTANCE;
                }
                else {
                    // Only Success and Failure are handled; any other Result subtype ends the
                    // mapping with NoWhenBranchMatchedException.
                    if (!(result instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // On Failure, b still selects the state: true gives PatternsEnableRequested
                    // and false gives PatternsDisableRequested.
                    if (b) {
                        return SettingsState.PatternsEnableRequested.INSTANCE;
                    }
                    return SettingsState.PatternsDisableRequested.INSTANCE;
                }
            }
        }), new PatternsStateForwarder(this.getViewStates())), new Function1<SettingsState, x1.m_2<? extends Unit>>() {
            @Override
            public final x1.m_2<Unit> invoke(final SettingsState it) {
                // The incoming state is not read, so the same patterns topic is requested whether
                // the toggle was an enable or a disable and whether it succeeded or failed.
                Intrinsics.e(it, "it");
                final String language = CurrencyIconsKt.getLanguage();
                return NotificationSettingsViewModel.access$getFirebaseService$p(NotificationSettingsViewModel.this).subscribeToTopic("patterns_" + language + "_data");
            }
        }));
    }

    /**
     * Mirror of patternsFlow for ScanType.SIGNALS. On Success it stores b with setPromoEnabled and
     * counts the entries of the region string; the last step subscribes to the signals topic.
     */
    private final v1.g_2<Unit> signalsFlow(final boolean b) {
        return x1.b_2.a(x1.f_2.a(x1.d_2.b(x1.i_2.a(x1.f_2.a(s_2.b(Unit.INSTANCE), new Function1<Unit, x1.m_2<? extends Result<Unit>>>() {
            @Override
            public final x1.m_2<Result<Unit>> invoke(final Unit it) {
                Intrinsics.e(it, "it");
                return NotificationSettingsViewModel.access$getSubscriptionService$p(NotificationSettingsViewModel.this).fetchStates(MapsKt.mapOf(TuplesKt.to(ScanType.SIGNALS, b)));
            }
        }), new Function1<Result<Unit>, SettingsState>() {
            @Override
            public final SettingsState invoke(final Result<Unit> result) {
                Intrinsics.e(result, "responseState");
                if (result instanceof Result.Success) {
                    NotificationSettingsViewModel.access$getCacheService$p(NotificationSettingsViewModel.this).setPromoEnabled(b);
                    final CharSequence region = NotificationSettingsViewModel.access$getCacheService$p(NotificationSettingsViewModel.this).getRegion();
                    // count of comma-separated entries, zero when empty
                    int size = 0;
                    // As in the patterns flow, an empty region gives 0 without calling the
                    // splitter.
                    if (!(region.length() == 0)) {
                        size = StringsKt.n0(region, new String[] { "," }, false, 0, 6, null).size();
                    }
                    // b true gives SignalsEnableSuccess(count); b false gives the
                    // SignalsDisableSuccess singleton.
                    if (b) {
                        return new SettingsState.SignalsEnableSuccess(size);
                    }
                    return SettingsState.SignalsDisableSuccess.INSTANCE;
                }
                else {
                    if (!(result instanceof Result.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A Failure maps to SignalsEnableRequested or SignalsDisableRequested,
                    // depending on b.
                    if (b) {
                        return SettingsState.SignalsEnableRequested.INSTANCE;
                    }
                    return SettingsState.SignalsDisableRequested.INSTANCE;
                }
            }
        }), new SignalsStateForwarder(this.getViewStates())), new Function1<SettingsState, x1.m_2<? extends Unit>>() {
            @Override
            public final x1.m_2<Unit> invoke(final SettingsState it) {
                // The state is ignored here too; only the current language decides the signals
                // topic name.
                Intrinsics.e(it, "it");
                final String language = CurrencyIconsKt.getLanguage();
                return NotificationSettingsViewModel.access$getFirebaseService$p(NotificationSettingsViewModel.this).subscribeToTopic("signals_" + language + "_data");
            }
        }));
    }

    /**
     * Builds the subscription for this interactor. Each action from getActions() is mapped to its
     * own flow by the function below, the chain is passed through v1.n_2.a together with
     * IgnoreErrorHandler, and q_2.b is called with default arguments to produce the returned
     * t1.c_2.
     */
    @Override
    public t1.c_2 createDisposer() {
        return q_2.b(v1.n_2.a(v1.c_2.a(this.getActions(), new Function1<SettingsAction, v1.g_2<? extends Object>>() {
            @Override
            public final v1.g_2<? extends Object> invoke(final SettingsAction settingsAction) {
                Intrinsics.e(settingsAction, "action");
                // LoadSettings: a single Unit is mapped to a LoadedState by InitStateMapper and
                // handed to InitStateSink, which writes it to the view states.
                if (settingsAction instanceof SettingsAction.LoadSettings) {
                    return x1.b_2.a(x1.d_2.b(x1.i_2.a(s_2.b(Unit.INSTANCE), new InitStateMapper(NotificationSettingsViewModel.this)), new InitStateSink(NotificationSettingsViewModel.access$getStore$p(NotificationSettingsViewModel.this))));
                }
                if (settingsAction instanceof SettingsAction.ProfileChanged) {
                    // ProfileChanged: the result of the repository's clear() is mapped by
                    // AuthorizedStatusMapper to an AuthorizedState holding the account read when
                    // the mapper runs. AuthorizedStatusSink then stores that state.
                    return v1.a_2.a(v1.e_2.a(NotificationSettingsViewModel.access$getProfileService$p(NotificationSettingsViewModel.this).clear(), new AuthorizedStatusMapper(NotificationSettingsViewModel.this)), new AuthorizedStatusSink(NotificationSettingsViewModel.this));
                }
                if (settingsAction instanceof SettingsAction.ToggleSignals) {
                    // ToggleSignals: SignalsDisabledMapper negates isNotificationsEnabled and
                    // SignalsEnableFlowMapper turns the result into signalsFlow, e.g. a stored
                    // true leads to signalsFlow(false).
                    return x1.h_2.a(x1.i_2.a(s_2.b(Unit.INSTANCE), new SignalsDisabledMapper(NotificationSettingsViewModel.this)), new SignalsEnableFlowMapper(NotificationSettingsViewModel.this));
                }
                if (settingsAction instanceof SettingsAction.TogglePatterns) {
                    // TogglePatterns works the same way from isLoggedIn, e.g. a stored false leads
                    // to patternsFlow(true).
                    return x1.h_2.a(x1.i_2.a(s_2.b(Unit.INSTANCE), new PatternsDisabledMapper(NotificationSettingsViewModel.this)), new PatternsEnableFlowMapper(NotificationSettingsViewModel.this));
                }
                if (settingsAction instanceof SettingsAction.Refresh) {
                    // Refresh runs the clear-and-reload chain only when the store reports a first
                    // launch; otherwise it returns w_2.c(Unit.INSTANCE) without calling any
                    // service.
                    if (NotificationSettingsViewModel.access$getCacheService$p(NotificationSettingsViewModel.this).isFirstLaunch()) {
                        return NotificationSettingsViewModel.getClearAndReloadFlow(NotificationSettingsViewModel.this);
                    }
                    return w_2.c(Unit.INSTANCE);
                }
                else {
                    // Any action subclass without a branch fails here, so each new action needs
                    // its own branch above.
                    throw new NoWhenBranchMatchedException();
                }
            }
        }), IgnoreErrorHandler.INSTANCE), false, null, null, null, null, 31, null);
    }

    /**
     * The set of inputs createDisposer dispatches on. Each concrete action is a field-less
     * singleton, so dispatch is by type alone.
     */
    public abstract static class SettingsAction
    {
        private SettingsAction() {
        }

        /**
         * The DefaultConstructorMarker constructor lets the nested singletons call super(null)
         * while the no-argument constructor stays private.
         */
        public SettingsAction(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Triggers the LoadedState built from the cached flags and the account.
         */
        public static final class LoadSettings extends SettingsAction
        {
            public static final LoadSettings INSTANCE;

            static {
                INSTANCE = new LoadSettings();
            }

            private LoadSettings() {
                super(null);
            }
        }

        /**
         * Triggers the repository clear() and a fresh AuthorizedState.
         */
        public static final class ProfileChanged extends SettingsAction
        {
            public static final ProfileChanged INSTANCE;

            static {
                INSTANCE = new ProfileChanged();
            }

            private ProfileChanged() {
                super(null);
            }
        }

        /**
         * Triggers a signals flip derived from isNotificationsEnabled.
         */
        public static final class ToggleSignals extends SettingsAction
        {
            public static final ToggleSignals INSTANCE;

            static {
                INSTANCE = new ToggleSignals();
            }

            private ToggleSignals() {
                super(null);
            }
        }

        /**
         * Triggers a patterns flip derived from isLoggedIn.
         */
        public static final class TogglePatterns extends SettingsAction
        {
            public static final TogglePatterns INSTANCE;

            static {
                INSTANCE = new TogglePatterns();
            }

            private TogglePatterns() {
                super(null);
            }
        }

        /**
         * Triggers clearAndReload only when isFirstLaunch is true.
         */
        public static final class Refresh extends SettingsAction
        {
            public static final Refresh INSTANCE;

            static {
                INSTANCE = new Refresh();
            }

            private Refresh() {
                super(null);
            }
        }
    }

    /**
     * Values written to the view states. Singletons carry no data; AuthorizedState, LoadedState
     * and the two EnableSuccess classes carry fields and override equals and hashCode over them.
     */
    public abstract static class SettingsState
    {
        private SettingsState() {
        }

        public SettingsState(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Produced for ProfileChanged, holding the account read from the repository.
         */
        public static final class AuthorizedState extends NotificationSettingsViewModel.SettingsState {
            private final Account profile;

            public AuthorizedState(final Account profile) {
                super(null);
                this.profile = profile;
            }

            public final Account getProfile() {
                return this.profile;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof AuthorizedState)) {
                    return false;
                }
                final AuthorizedState authorizedState = (AuthorizedState)o;
                return Intrinsics.a(this.profile, authorizedState.profile);
            }

            /**
             * The hash is the profile's hashCode, or 0 when the profile is null.
             */
            @Override
            public int hashCode() {
                final Account profile = this.profile;
                int hashCode;
                if (profile == null) {
                    hashCode = 0;
                }
                else {
                    hashCode = profile.hashCode();
                }
                return hashCode;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                // The printed prefix is AuthorizedStatus, not the class name, which matters when
                // searching logs.
                sb.append("AuthorizedStatus(profile=");
                sb.append(this.profile);
                sb.append(')');
                return sb.toString();
            }
        }

        /**
         * Initial screen state: both toggle flags plus the account.
         */
        public static final class LoadedState extends NotificationSettingsViewModel.SettingsState {
            private final boolean patternsEnabled;
            private final Account profile;
            private final boolean signalsEnabled;

            /**
             * Parameters come signals first, although the fields are declared patterns first;
             * callers must pass the signals flag first.
             */
            public LoadedState(final boolean signalsEnabled, final boolean patternsEnabled, final Account profile) {
                super(null);
                this.signalsEnabled = signalsEnabled;
                this.patternsEnabled = patternsEnabled;
                this.profile = profile;
            }

            public final boolean getPatternsEnabled() {
                return this.patternsEnabled;
            }

            public final Account getProfile() {
                return this.profile;
            }

            public final boolean getSignalsEnabled() {
                return this.signalsEnabled;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LoadedState)) {
                    return false;
                }
                final LoadedState loadedState = (LoadedState)o;
                return this.signalsEnabled == loadedState.signalsEnabled && this.patternsEnabled == loadedState.patternsEnabled && Intrinsics.a(this.profile, loadedState.profile);
            }

            @Override
            public int hashCode() {
                // Computes (signals*31 + patterns)*31 + profileHash, with each boolean as 1 or 0.
                // E.g. signals true, patterns false and a null profile give (31+0)*31+0 = 961.
                final int signalsEnabled = this.signalsEnabled ? 1 : 0;
                int signalsEnabled2 = signalsEnabled;
                if (signalsEnabled != 0) {
                    signalsEnabled2 = 1;
                }
                final int patternsEnabled = this.patternsEnabled ? 1 : 0;
                final int patternsEnabled2 = patternsEnabled;
                int hashCode = 0;
                final int n = (signalsEnabled2 * 31 + patternsEnabled2) * 31;
                final Account profile = this.profile;
                if (profile != null) {
                    hashCode = profile.hashCode();
                }
                return n + hashCode;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                // The printed prefix is Init, and the field labels differ from the getter names.
                sb.append("Init(signalNotificationsEnabled=");
                sb.append(this.signalsEnabled);
                sb.append(", patternNotificationsEnabled=");
                sb.append(this.patternsEnabled);
                sb.append(", profile=");
                sb.append(this.profile);
                sb.append(')');
                return sb.toString();
            }
        }

        /**
         * Emitted when a patterns disable request returns Failure.
         */
        public static final class PatternsDisableRequested extends SettingsState {
            public static final PatternsDisableRequested INSTANCE;

            static {
                INSTANCE = new PatternsDisableRequested();
            }

            private PatternsDisableRequested() {
                super(null);
            }
        }

        /**
         * Emitted after a successful patterns disable; no count is attached.
         */
        public static final class PatternsDisableSuccess extends NotificationSettingsViewModel.SettingsState {
            public static final PatternsDisableSuccess INSTANCE = new PatternsDisableSuccess();

            private PatternsDisableSuccess() {
                super(null);
            }
        }

        /**
         * Emitted when a patterns enable request returns Failure.
         */
        public static final class PatternsEnableRequested extends NotificationSettingsViewModel.SettingsState {
            public static final PatternsEnableRequested INSTANCE = new PatternsEnableRequested();

            private PatternsEnableRequested() {
                super(null);
            }
        }

        /**
         * Successful patterns enable, carrying the entry count taken from the session key.
         */
        public static final class PatternsEnableSuccess extends NotificationSettingsViewModel.SettingsState {
            private final int count;

            public PatternsEnableSuccess(final int count) {
                super(null);
                this.count = count;
            }

            public final int getCount() {
                return this.count;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof PatternsEnableSuccess)) {
                    return false;
                }
                final PatternsEnableSuccess patternsEnableSuccess = (PatternsEnableSuccess)o;
                return this.count == patternsEnableSuccess.count;
            }

            /**
             * hashCode is the count itself, e.g. a count of 3 hashes to 3, which matches equals
             * comparing the count alone.
             */
            @Override
            public int hashCode() {
                return this.count;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                // The printed prefix is PatternsPushEnableSuccess rather than the class name.
                sb.append("PatternsPushEnableSuccess(count=");
                sb.append(this.count);
                sb.append(')');
                return sb.toString();
            }
        }

        /**
         * Emitted when a signals disable request returns Failure.
         */
        public static final class SignalsDisableRequested extends SettingsState {
            public static final SignalsDisableRequested INSTANCE;

            static {
                INSTANCE = new SignalsDisableRequested();
            }

            private SignalsDisableRequested() {
                super(null);
            }
        }

        /**
         * Emitted after a successful signals disable; no count is attached.
         */
        public static final class SignalsDisableSuccess extends NotificationSettingsViewModel.SettingsState {
            public static final SignalsDisableSuccess INSTANCE = new SignalsDisableSuccess();

            private SignalsDisableSuccess() {
                super(null);
            }
        }

        /**
         * Emitted when a signals enable request returns Failure.
         */
        public static final class SignalsEnableRequested extends NotificationSettingsViewModel.SettingsState {
            public static final SignalsEnableRequested INSTANCE = new SignalsEnableRequested();

            private SignalsEnableRequested() {
                super(null);
            }
        }

        /**
         * Successful signals enable, carrying the entry count taken from the region string.
         * Equality and hash use the count only, as in PatternsEnableSuccess.
         */
        public static final class SignalsEnableSuccess extends NotificationSettingsViewModel.SettingsState {
            private final int count;

            public SignalsEnableSuccess(final int count) {
                super(null);
                this.count = count;
            }

            public final int getCount() {
                return this.count;
            }

            @Override
            public boolean equals(final Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SignalsEnableSuccess)) {
                    return false;
                }
                final SignalsEnableSuccess signalsEnableSuccess = (SignalsEnableSuccess)o;
                return this.count == signalsEnableSuccess.count;
            }

            @Override
            public int hashCode() {
                return this.count;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                // The printed prefix is SignalsPushEnableSuccess rather than the class name.
                sb.append("SignalsPushEnableSuccess(count=");
                sb.append(this.count);
                sb.append(')');
                return sb.toString();
            }
        }
    }
}
