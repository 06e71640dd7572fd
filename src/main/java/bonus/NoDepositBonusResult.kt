/*
 * Holds the bonus amount, error and ticket, all kept as strings.
 */
package bonus

data class NoDepositBonusResult(
    val BonusAmount: String,
    val Error: String,
    val Ticket: String
)
