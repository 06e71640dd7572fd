/*
 * Posts the request object as the body. The leading slash resolves the path from the host root
 * instead of stacking it on the base URL's path.
 */
package remote;

import bc.i_2;

import bonus.NoDepositBonusRequest;
import bonus.NoDepositBonusResponseBody;

public interface BonusService {
    @retrofit2.http.POST("/api/Bonus/activatestartupbonus")
    i_2<NoDepositBonusResponseBody> activateStartupBonus(@retrofit2.http.Body NoDepositBonusRequest request);
}
