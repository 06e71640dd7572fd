package app.market

import app.detection.SignalModel

/**
 * The fetched signals, kept in PairSubscriptions' list so that login subscribes to their pairs.
 * Callers clear and refill the list in place.
 */
object PairRegistry {
    fun getSignals(): MutableList<SignalModel> = PairSubscriptions.INSTANCE.pairs
}
