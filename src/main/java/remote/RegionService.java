/*
 * GET show-my-region with _format as its only query parameter.
 */
package remote;

import retrofit2.http.Query;

import bc.i_2;

import mt5.Region;
import mt5.Result;

public interface RegionService {
    @retrofit2.http.GET("show-my-region")
    i_2<Result<Region>> getRegion(@Query("_format") String format);
}
