/*
 * Carries an account number and token plus notification and validation flags.
 */
package bonus

data class NoDepositBonusRequest(
    val account: Int,
    val token: String,
    val notSendFailNotification: Boolean,
    val notSendSuccessNotification: Boolean,
    val skipValidation: Boolean
)
