package remote;

import af.t_2;

import bc.i_2;

import mt5.Region;
import mt5.Result;

public interface RegionService {
    /**
     * Region arrives wrapped in Result. RegionApiClient checks success and unwraps it.
     */
    @af.f_2("show-my-region")
    i_2<Result<Region>> getRegion(@t_2("_format") String format);
}
