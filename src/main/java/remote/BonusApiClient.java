/*
 * Activates a startup bonus by posting a NoDepositBonusRequest through BonusService. The client
 * starts from the default 60-second builder and carries no error interceptor.
 */
package remote;

import bc.i_2;

import bonus.NoDepositBonusRequest;
import bonus.NoDepositBonusResponseBody;

import he.a0_2;
import he.b0_2;

import util.k_2;

/**
 * 赠金API客户端
 */

public final class BonusApiClient {
    private final BonusService api;
    
    public BonusApiClient() {
        // The builder's M receives jd.l_2.b applied to b0_2.HTTP_1_1, a call no other client here
        // makes.
        a0_2 client = ApiClientFactory.Companion.newClientBuilder$default(ApiClientFactory.factory, 0L, 1, null)
            .M(jd.l_2.b(b0_2.HTTP_1_1))
            .b();
        api = ApiClientFactory.factory.createApi(
            BonusService.class,
            client,
            "https://backend.example/api/Bonus/",
            ze.a_2.f(new j8.f_2()));
    }
    public final i_2<NoDepositBonusResponseBody> activateStartupBonus(NoDepositBonusRequest request) {
        k_2.e(request, "request");
        return api.activateStartupBonus(request);
    }
}
