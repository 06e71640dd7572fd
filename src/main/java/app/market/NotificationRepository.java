/*
 * Registers the device for push notifications and keeps the server's per-symbol subscriptions in
 * line with the cached flags and symbol lists. registerPushToken hands the FirebaseTopicSubscriber
 * token to sendPushToken. sendPushToken caches that token, registers the device through MarketApi,
 * stores the server token from the reply and then calls syncSubscriptions. syncSubscriptions reads
 * both flags for updateSubscriptions, which builds the Subscription list and sends it with the
 * cached server token. The nested classes are the steps of the sendPushToken chain.
 */
package app.market;

import app.market2.TokenResponse;
import de.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import id.TuplesKt;
import kotlin.Unit;
import jd.CollectionsKt;
import jd.MapsKt;
import network.client.Result;
import request.DeviceRegistration;
import request.Subscription;
import request.SubscriptionSymbols;
import app.detection.ScanType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import util.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import util.AppInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class NotificationRepository {
    private final SettingsStore cache;
    private final MarketApi api;
    private final FirebaseTopicSubscriber firebase;

    public NotificationRepository(SettingsStore cacheService, MarketApi apiService, FirebaseTopicSubscriber firebaseService) {
        Intrinsics.e(cacheService, "cacheService");
        Intrinsics.e(apiService, "apiService");
        Intrinsics.e(firebaseService, "firebaseService");
        this.cache = cacheService;
        this.api = apiService;
        this.firebase = firebaseService;
    }

    /** Throws a checked exception from a method that does not declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t). T is inferred
        // as RuntimeException and the cast is erased, so the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }

    public final x1.m_2<Unit> registerPushToken() {
        final class SendToken extends Lambda<x1.m_2<? extends Unit>> implements Function1<String, x1.m_2<? extends Unit>> {
            SendToken() {
                super(1);
            }

            @Override
            public final x1.m_2<Unit> invoke(String token) {
                return NotificationRepository.this.sendPushToken(token);
            }
        }
        // SendToken receives the string from firebase.getToken() and runs sendPushToken with it.
        return x1.f_2.a(firebase.getToken(), new SendToken());
    }

    /**
     * Registers the push token, caches the returned server token and then syncs the subscriptions.
     */
    public final x1.m_2<Unit> sendPushToken(String token) {
        // A null or empty token skips the cache and the network and yields x1.s_2.b applied to
        // Unit.
        if (token != null && token.length() != 0) {
            // This is cached before the registration request is built, so the FCM token stays
            // stored even if registration fails.
            cache.cacheFcmToken(token);
            String clientId = AppInfo.getClientId();
            final class SyncSubscriptions extends Lambda<x1.m_2<? extends Result<Unit>>>
                    implements Function1<String, x1.m_2<? extends Result<Unit>>> {
                SyncSubscriptions() {
                    super(1);
                }

                @Override
                public final x1.m_2<Result<Unit>> invoke(String it) {
                    Intrinsics.e(it, "it");
                    return NotificationRepository.this.syncSubscriptions();
                }
            }
            // The functions are passed innermost first. UnwrapTokenResponse takes the
            // TokenResponse out of the registration Result, ResultProperty takes its result string
            // and CacheServerToken saves it. SyncSubscriptions then starts the upload, and
            // IgnoreResult drops that Result so the chain ends in Unit.
            return x1.i_2.a(x1.f_2.a(x1.d_2.b(x1.i_2.a(x1.i_2.a(api.registerDevice(new DeviceRegistration(token), clientId, "json"),
                    UnwrapTokenResponse.INSTANCE), ResultProperty.INSTANCE), new CacheServerToken(cache)),
                    new SyncSubscriptions()), IgnoreResult.INSTANCE);
        }
        return x1.s_2.b(Unit.INSTANCE);
    }

    public final x1.m_2<Result<Unit>> syncSubscriptions() {
        // Flags are read at call time. PreferencesCache reports an unset flag as true, so a fresh
        // install sends per-symbol subscriptions for both types.
        boolean patternsEnabled = cache.isPatternsNotificationEnabled();
        boolean signalsEnabled = cache.isSignalsNotificationEnabled();
        return updateSubscriptions(MapsKt.e(TuplesKt.a(ScanType.PATTERNS, patternsEnabled),
                TuplesKt.a(ScanType.SIGNALS, signalsEnabled)));
    }

    /**
     * Sends one subscription per cached symbol for enabled types, an empty one for disabled types.
     */
    public final x1.m_2<Result<Unit>> updateSubscriptions(Map<ScanType, Boolean> states) {
        Intrinsics.e(states, "states");
        // Filled from the SIGNALS and PATTERNS entries of states. A false entry still adds one
        // Subscription, so the server hears about disabled types too.
        List<Subscription> list = new ArrayList<>();
        for (Map.Entry<ScanType, Boolean> entry : states.entrySet()) {
            ScanType key = entry.getKey();
            boolean enabled = entry.getValue().booleanValue();
            Collection collection;
            switch (key) {
                case SIGNALS:
                    {
                        // For disabled signals, one signals Subscription built with
                        // CollectionsKt.f() is added. continue then skips the addAll below, where
                        // collection would be unassigned.
                        if (!enabled) {
                            list.add(new Subscription("signals", new SubscriptionSymbols(CollectionsKt.f())));
                            continue;
                        }
                        // For enabled signals, each element that StringsKt.n0 yields from the
                        // cached signals string and the comma delimiter becomes its own signals
                        // Subscription holding that symbol.
                        Iterable symbols = StringsKt.n0(cache.getSignals(), new String[]{","}, false, 0, 6, null);
                        collection = new ArrayList<>(CollectionsKt.o(symbols, 10));
                        for (String symbol : (Iterable<String>) symbols) {
                            collection.add(new Subscription("signals", new SubscriptionSymbols(CollectionsKt.b(symbol))));
                        }
                        break;
                    }
                case PATTERNS:
                    {
                        if (!enabled) {
                            list.add(new Subscription("patterns", new SubscriptionSymbols(CollectionsKt.f())));
                            continue;
                        }
                        // This works like the signals branch but reads getPatterns and tags each
                        // Subscription as patterns.
                        Iterable symbols = StringsKt.n0(cache.getPatterns(), new String[]{","}, false, 0, 6, null);
                        collection = new ArrayList<>(CollectionsKt.o(symbols, 10));
                        for (String symbol : (Iterable<String>) symbols) {
                            collection.add(new Subscription("patterns", new SubscriptionSymbols(CollectionsKt.b(symbol))));
                        }
                        break;
                    }
                default:
                    continue;
            }
            list.addAll(collection);
        }
        String serverToken = cache.getServerToken();
        // CacheServerToken in sendPushToken stores this token. Without it, this throws
        // IllegalArgumentException at call time, before any request is built.
        if (serverToken == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String clientId = AppInfo.getClientId();
        return api.updateSubscriptions(list, serverToken, clientId, "json");
    }

    /**
     * Turns the registration Result into its TokenResponse. A Failure becomes an Exception with no
     * message and any other subtype a NoWhenBranchMatchedException, both rethrown unchanged.
     */
    private static final class UnwrapTokenResponse extends Lambda<TokenResponse>
            implements Function1<Result<TokenResponse>, TokenResponse> {
        static final UnwrapTokenResponse INSTANCE = new UnwrapTokenResponse();

        UnwrapTokenResponse() {
            super(1);
        }

        @Override
        public final TokenResponse invoke(Result<TokenResponse> responseState) {
            try {
                Intrinsics.e(responseState, "responseState");
                if (responseState instanceof Result.Success) {
                    return (TokenResponse) ((Result.Success) responseState).getValue();
                }
                if (responseState instanceof Result.Failure) {
                    throw new Exception();
                }
                throw new NoWhenBranchMatchedException();
            } catch (Throwable throwable) {
                throw sneakyThrow(throwable);
            }
        }
    }

    /**
     * Reads a TokenResponse's result string, the value CacheServerToken then stores as the server
     * token.
     */
    private static final class ResultProperty extends PropertyReference1Impl {
        static final ResultProperty INSTANCE = new ResultProperty();

        ResultProperty() {
            super(TokenResponse.class, "result", "getResult()Ljava/lang/String;", 0);
        }

        @Override
        public Object get(Object o) {
            return ((TokenResponse) o).getResult();
        }
    }

    /**
     * Forwards a string to cacheServerToken on the constructor's receiver, here the repository's
     * cache, and returns Unit.
     */
    private static final class CacheServerToken extends FunctionReferenceImpl implements Function1 {
        CacheServerToken(Object receiver) {
            super(1, receiver, SettingsStore.class, "cacheServerToken", "cacheServerToken(Ljava/lang/String;)V", 0);
        }

        @Override
        public Object invoke(Object o) {
            cacheServerToken((String) o);
            return Unit.INSTANCE;
        }

        public final void cacheServerToken(String p0) {
            Intrinsics.e(p0, "p0");
            ((SettingsStore) receiver).cacheServerToken(p0);
        }
    }

    /**
     * Takes the Result of syncSubscriptions without checking for Failure and gives Unit either
     * way.
     */
    private static final class IgnoreResult extends Lambda implements Function1 {
        static final IgnoreResult INSTANCE = new IgnoreResult();

        IgnoreResult() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            ignore((Result) o);
            return Unit.INSTANCE;
        }

        public final void ignore(Result<Unit> it) {
            Intrinsics.e(it, "it");
        }
    }
}
