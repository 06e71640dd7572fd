package remote;

import advert.Advertise;

import af.t_2;

import bc.i_2;

import java.util.List;

public interface BannerService {
    /**
     * The values go out as idapp, lang and iseu, not as the Java names.
     */
    @af.f_2("getmobilebannersasync")
    i_2<List<Advertise>> getBanners(@t_2("idapp") String appId, @t_2("lang") String lang, @t_2("iseu") boolean iseu);
}
