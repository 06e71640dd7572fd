/*
 * POST to check-partcode that carries format, partcode and access token as query parameters rather
 * than a body.
 */
package remote;

import retrofit2.http.Query;

import bc.i_2;

import mt5.Result;

public interface PartcodeService {

    @retrofit2.http.POST("check-partcode")
    i_2<Result<Boolean>> checkPartcode(@Query("_format") String format, @Query("partcode") String partcode, @Query("access_token") String apiKey);
}
