package account

/**
 * The trading account as /api/account/info returns it; account is the account number.
 */
data class Account(
        val account: Int,
        val currency: String,
        val userInformation: UserInformationDto
)
