/*
 * Holds one snapshot of account balance, equity, margin, margin level and free margin.
 */
package app.detection

data class AccountBalance(val Balance: Double,
                          val Equity: Double,
                          val Margin: Double,
                          val MarginLevel: Double,
                          val FreeMargin: Double)
