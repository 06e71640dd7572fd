/*
 * Turns a pattern-instruments network result into symbol models through PageMapper; a failure
 * result is rethrown as an exception, so it ends up in the caller's error path.
 */
package app.notifications

import app.detection.SymbolModel
import app.market2.PatternInstrumentResponse
import network.client.Result

internal object PatternsResponseMapper : (Result<List<PatternInstrumentResponse>>) -> List<SymbolModel> {
    override fun invoke(event: Result<List<PatternInstrumentResponse>>): List<SymbolModel> =
        when (val state = event) {
            is Result.Success -> PageMapper.toItems(state.value)
            is Result.Failure -> throw Exception()
        }
}
