package remote;

import bc.i_2;

import bonus.NoDepositBonusRequest;
import bonus.NoDepositBonusResponseBody;

public interface BonusService {
    /**
     * The whole request object is one annotated argument, unlike AccountService's separate fields.
     */
    @af.o_2("/api/Bonus/activatestartupbonus")
    i_2<NoDepositBonusResponseBody> activateStartupBonus(@af.a_2 NoDepositBonusRequest request);
}
