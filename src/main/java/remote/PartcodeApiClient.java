/*
 * Checks a partner code and reduces the server's Result to a plain Boolean.
 */
package remote;

import bc.i_2;

import he.a0_2;

import util.k_2;

/**
 * 校验合作伙伴代码
 */

public final class PartcodeApiClient {

    private final PartcodeService api;

    public PartcodeApiClient() {
        a0_2 client = ApiClientFactory.Companion.newClientBuilder$default(ApiClientFactory.factory, 0L, 1, null)
                .b();
        api = ApiClientFactory.factory.createApi(
                PartcodeService.class,
                client,
                "https://partners.example/",
                ze.a_2.f(new j8.f_2()));
    }

    public final i_2<Boolean> checkPartcode(String partcode) {
        k_2.e(partcode, "partcode");
        // Every check sends the fixed format "json" and a fixed access token string. In e, a null
        // result counts as false, so true comes out only when the server says true. g receives a
        // function that returns false for any input.
        i_2<Boolean> observable = api.checkPartcode("json", partcode, "ACCESS_TOKEN_PLACEHOLDER")
                .e((response) -> {
                    Boolean result = response.getResult();
                    return result == null ? false : result;
                })
                .g((it) -> { return false; });
        k_2.d(observable, "api.checkPartcode(\"json\"\u2026 .onErrorReturn { false }");
        return observable;
    }
}
