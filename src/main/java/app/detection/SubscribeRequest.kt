/*
 * Carries a list of symbol strings for a subscription request.
 */
package app.detection

data class SubscribeRequest(
  val symbols:List<String>,
)
