/*
 * Fetches banner advertisements. The constructor builds a BannerService on a client with 60-second
 * default timeouts and no added interceptor, and getBanners forwards app id, language and the iseu
 * flag to it.
 */
package remote;

import advert.Advertise;

import bc.i_2;

import he.a0_2;

import java.util.List;

import util.k_2;

/**
 * 配置广告图片API客户端
 */

public final class BannerApiClient {

    private final BannerService api;

    public BannerApiClient() {
        a0_2 client = ApiClientFactory.Companion.newClientBuilder$default(ApiClientFactory.factory, 0L, 1, null)
                .b();
        // The base URL names port 44302 and ends with a slash, so the relative service path is
        // appended to it.
        api = ApiClientFactory.factory.createApi(
                BannerService.class,
                client,
                "https://backend.example:44302/api/MobileBanners/",
                ze.a_2.f(new j8.f_2()));
    }

    public final i_2<List<Advertise>> getBanners(String appId, String lang, boolean iseu) {
        k_2.e(appId, "appId");
        k_2.e(lang, "lang");
        return api.getBanners(appId, lang, iseu);
    }
}
