/*
 * Builds ProfileStore instances from three providers. get() resolves each provider on every call
 * and hands the services to newInstance. newInstance delegates construction to
 * PatternsModule.providePatternsInteractor and returns the result after passing it through
 * sa.e_2.e, so each get call goes through a fresh providePatternsInteractor call.
 */
package app.patterns;

import app.feature.ProfileStore;

import app.market.TradingRepository;

import remote.BannerApiClient;
import remote.RegionApiClient;

import hd.a_2;

import sa.c_2;

public final class PatternsInteractorFactory implements c_2<ProfileStore> {
    private final a_2<RegionApiClient> mt5ServiceProvider;
    private final a_2<TradingRepository> profileServiceProvider;
    private final a_2<BannerApiClient> advertiseServiceProvider;

    /**
     * The TradingRepository argument is stored in profileServiceProvider. Arguments arrive in
     * region, banner, trading order here and in create, and mixing up that order would swap
     * providers of different types.
     */
    public PatternsInteractorFactory(
            a_2<RegionApiClient> mt5Service,
            a_2<BannerApiClient> advertiseService,
            a_2<TradingRepository> accService) {
        this.mt5ServiceProvider = mt5Service;
        this.advertiseServiceProvider = advertiseService;
        this.profileServiceProvider = accService;
    }

    public static PatternsInteractorFactory create(
            a_2<RegionApiClient> mt5ServiceProvider,
            a_2<BannerApiClient> advertiseServiceProvider,
            a_2<TradingRepository> profileServiceProvider) {
        return new PatternsInteractorFactory(
                mt5ServiceProvider,
                advertiseServiceProvider,
                profileServiceProvider);
    }

    public static ProfileStore newInstance(
            RegionApiClient mt5Service,
            BannerApiClient advertiseService,
            TradingRepository profileService) {
        return sa.e_2.e(PatternsModule.providePatternsInteractor(mt5Service, advertiseService, profileService));
    }

    /**
     * Provider values are fetched in the order newInstance expects: region client, banner client,
     * then trading repository.
     */
    @Override
    public ProfileStore get() {
        return newInstance(
                mt5ServiceProvider.get(),
                advertiseServiceProvider.get(),
                profileServiceProvider.get());
    }
}
