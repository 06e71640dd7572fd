package account

/**
 * The figures /api/account/balance returns for the logged-in account.
 */
data class AccountBalance(
        val balance: Double,
        val equity: Double,
        val margin: Double,
        val marginLevel: Double,
        val freeMargin: Double
)
