/*
 * Pairs a content string with the instruments it subscribes to.
 */
package request

data class Subscription(
        val content: String,
        val params: SubscriptionSymbols,
)
