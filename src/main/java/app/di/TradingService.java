/*
 * Central construction point for the app.di factories: each method returns a newly constructed
 * client, repository or service on every call, so the factories keep no instances themselves.
 * Methods taking arguments first reject nulls through Kotlin Intrinsics, which throw a
 * NullPointerException naming the parameter. Context-based providers receive the application
 * Context from the factories, and composite providers receive objects produced by other methods
 * here.
 */
package app.di;

import android.content.Context;
import android.content.SharedPreferences;

import remote.AccountApiClient;
import remote.BannerApiClient;
import remote.BonusApiClient;
import remote.RegionApiClient;
import kotlin.jvm.internal.Intrinsics;
import app.market.FirebaseTopicSubscriber;
import app.market.MarketApi;
import app.market.PreferencesCache;
import app.market.PromoRepository;
import app.market.RelativeTimeFormatter;
import app.market.SettingsStore;
import app.market.SignalsService;
import app.market.TheoryRepository;
import app.market.TradingClient;
import app.market.TradingRepository;

public final class TradingService {

    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    public static final TradingService INSTANCE = new TradingService();

    private TradingService() {
    }

    public final AccountApiClient provideAccountApi() {
        return new AccountApiClient();
    }

    public final BannerApiClient provideBannerApi() {
        return new BannerApiClient();
    }

    public final MarketApi provideMarketApi() {
        return new MarketApi();
    }

    public final TheoryRepository provideTheoryRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new TheoryRepository(context);
    }

    public final BonusApiClient provideBonusApi() {
        return new BonusApiClient();
    }

    public final SettingsStore provideSettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the user_data_key file is private to this app;
        // callers see the result only through the SettingsStore interface.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_data_key", 0);
        // Throws a NullPointerException if the platform returns null preferences; the second
        // argument is only the message text.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ODE_PRIVATE\n            )");
        return new PreferencesCache(sharedPreferences);
    }

    public final FirebaseTopicSubscriber provideFirebaseSubscriber() {
        return new FirebaseTopicSubscriber();
    }

    public final PromoRepository providePromoRepository() {
        return new PromoRepository();
    }

    public final RegionApiClient provideRegionApi() {
        return new RegionApiClient("YOUR_PUBLIC_KEY");
    }

    /**
     * Each dependency is checked before construction, so a null dependency fails here with that
     * parameter's name in the exception.
     */
    public final TradingRepository provideTradingRepository(
            SettingsStore cacheService,
            MarketApi apiService,
            TradingClient tradingService) {
        Intrinsics.checkNotNullParameter(cacheService, "cacheService");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(tradingService, "tradingService");
        return new TradingRepository(cacheService, apiService, tradingService);
    }

    /**
     * Same contract as provideTradingRepository, with the topic subscriber as the third dependency
     * in place of the trading client.
     */
    public final SignalsService provideSignalsService(
            SettingsStore cacheService,
            MarketApi apiService,
            FirebaseTopicSubscriber firebaseService) {
        Intrinsics.checkNotNullParameter(cacheService, "cacheService");
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(firebaseService, "firebaseService");
        return new SignalsService(cacheService, apiService, firebaseService);
    }

    /**
     * Needs a Context, unlike the argument-free providers, so its factory passes in the injected
     * Context.
     */
    public final RelativeTimeFormatter provideRelativeTimeFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new RelativeTimeFormatter(context);
    }

    public final TradingClient provideTradingClient() {
        return new TradingClient();
    }
}
