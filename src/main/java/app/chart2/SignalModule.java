/*
 * Builds the chart screen's objects: a ChartPresenter from the market API, trading repository and
 * settings store, and a ViewBinder wrapping a given presenter. The factories in this package call
 * the single INSTANCE. Each method rejects null arguments and returns a newly created object.
 */
package app.chart2;

import app.chart.ChartPresenter;
import app.market.MarketApi;
import app.market.SettingsStore;
import app.market.TradingRepository;
import app.mvi.ViewBinder;
import kotlin.jvm.internal.Intrinsics;

public final class SignalModule {
    public static final SignalModule INSTANCE = new SignalModule();

    private SignalModule() {
    }

    public final ChartPresenter provideInteractor(MarketApi apiService, TradingRepository profileService, SettingsStore cacheService) {
        Intrinsics.checkNotNullParameter(apiService, "apiService");
        Intrinsics.checkNotNullParameter(profileService, "profileService");
        Intrinsics.checkNotNullParameter(cacheService, "cacheService");
        return new ChartPresenter(apiService, profileService, cacheService);
    }

    public final ViewBinder<ChartPresenter.ChartAction, ChartPresenter.ChartViewState> provideBinder(ChartPresenter interactor) {
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        return new ViewBinder<>(interactor);
    }
}
