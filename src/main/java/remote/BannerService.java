/*
 * GET of getmobilebannersasync that sends app id, language and the iseu flag as query parameters.
 */
package remote;

import advert.Advertise;

import retrofit2.http.Query;

import bc.i_2;

import java.util.List;

public interface BannerService {
    @retrofit2.http.GET("getmobilebannersasync")
    i_2<List<Advertise>> getBanners(@Query("idapp") String appId, @Query("lang") String lang, @Query("iseu") boolean iseu);
}
