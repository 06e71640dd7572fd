/*
 * Turns a signal-instruments network result into symbol models through PageMapper; a failure
 * result is rethrown as an exception, so it ends up in the caller's error path.
 */
package app.notifications

import app.detection.SymbolModel
import app.market2.SignalInstrumentResponse
import network.client.Result

internal object SignalsResponseMapper : (Result<SignalInstrumentResponse>) -> List<SymbolModel> {
    override fun invoke(event: Result<SignalInstrumentResponse>): List<SymbolModel> =
        when (val state = event) {
            is Result.Success -> PageMapper.toItemsFromResult(state.value)
            is Result.Failure -> throw Exception()
        }
}
