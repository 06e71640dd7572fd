package app.detection

/**
 * Trading failure inside ErrorMessage: the server's error code and, for a requote, the new offer.
 */
data class TradingError(
    val sequentialCode: Int,
    val offer: Offer?
)
