/*
 * Wraps the instrument names sent as subscription parameters.
 */
package request

data class SubscriptionSymbols(
        val instrument: List<String>,
)
