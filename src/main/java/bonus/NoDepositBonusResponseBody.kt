/*
 * Wraps a single NoDepositBonusResult in its ActivateStartUpBonusResult property.
 */
package bonus

data class NoDepositBonusResponseBody(
    val ActivateStartUpBonusResult: NoDepositBonusResult
)
