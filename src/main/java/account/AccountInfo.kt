package account

/**
 * The web token as TradingRepository.fetchAccountInfo hands it on; an empty token stands for none.
 */
class AccountInfo(token: String) : AuthToken(token)
