/*
 * Drives a symbol-selection screen by turning each incoming action into a reactive chain and
 * merging all of them into one subscription. ViewCreated emits Idle, fetches signal or pattern
 * instruments, marks the symbols saved in settings as selected, then pushes a success or Failure
 * view state. SelectSymbol writes the symbols flagged as selected in the held state back to
 * settings. The loaded list lives in an atomic State reference shared by both paths, so a
 * selection only sees models after a successful load.
 */
package app.notifications

import app.detection.ScanType
import app.detection.SymbolModel
import app.market.MarketApi
import app.market.SettingsStore
import app.mvi.Interactor
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.doOnBeforeError
import com.badoo.reaktive.observable.flatMap
import com.badoo.reaktive.observable.subscribe
import com.badoo.reaktive.scheduler.ioScheduler
import app.rx.mainScheduler
import com.badoo.reaktive.single.asObservable
import com.badoo.reaktive.single.doOnAfterSuccess
import com.badoo.reaktive.single.doOnBeforeSuccess
import com.badoo.reaktive.single.flatMap
import com.badoo.reaktive.single.map
import com.badoo.reaktive.single.observeOn
import com.badoo.reaktive.single.onErrorReturn
import com.badoo.reaktive.single.singleOf
import java.util.concurrent.atomic.AtomicReference

class SymbolSelectFeature(
    private val apiService: MarketApi,
    private val cacheService: SettingsStore,
) : Interactor<Any, SymbolSelectFeature.Action, SymbolSelectFeature.ViewState>() {

    /**
     * Starts with no models and is replaced only after a successful fetch or a selection update.
     */
    private val state: AtomicReference<State> = AtomicReference(State(emptyList()))

    /**
     * Each action's Single is flattened into the action stream, so chains for different actions
     * can run at the same time; doOnBeforeError only observes an error and does not recover the
     * stream.
     */
    override fun createDisposer(): Disposable =
        actions
            .flatMap { action ->
                when (action) {
                    is Action.ViewCreated -> singleOf(ViewState.Idle)
                        .doOnBeforeSuccess(viewStates::onNext)
                        .flatMap { loadModels(action.type) }
                    is Action.SelectSymbol -> singleOf(action.type to action.model)
                        .observeOn(mainScheduler)
                        .flatMap(::update)
                }.asObservable()
            }
            .doOnBeforeError(ErrorIgnorer)
            .subscribe()

    private fun loadModels(type: ScanType) =
        when (type) {
            // A failure result makes the mapper throw, and onErrorReturn below turns that into
            // ViewState.Failure.
            ScanType.SIGNALS -> apiService.fetchServerStatus().map(SignalsResponseMapper)
            ScanType.PATTERNS -> apiService.fetchCurrencies().map(PatternsResponseMapper)
        }
            .observeOn(ioScheduler)
            .map {
                // Reads the saved comma-separated symbols on the io scheduler: region for signals,
                // sessionKey for patterns.
                when (type) {
                    ScanType.SIGNALS -> cacheService.region to it
                    ScanType.PATTERNS -> cacheService.sessionKey to it
                }
            }
            .observeOn(mainScheduler)
            .map { (symbol, models) ->
                ViewState.SymbolsFetchSuccess(selectSymbols(models, symbol))
            }
            .onErrorReturn(ErrorToFailure)
            .doOnAfterSuccess(viewStates::onNext)
            .observeOn(mainScheduler)
            .map { if (it is ViewState.SymbolsFetchSuccess) state.set(state.get().withModels(it.models)) }

    // Marks every model whose symbol is in the comma-separated list as selected.
    private fun selectSymbols(models: List<SymbolModel>, symbol: String): List<SymbolModel> {
        // Entries are not trimmed: "A,B" matches models A and B, but "A, B" matches A and " B".
        val symbols = symbol.split(",")
        return models.map {
            if (symbols.firstOrNull { symbol -> it.symbol == symbol } != null) {
                it.copy(selected = true)
            } else {
                it
            }
        }
    }

    // Stores the currently selected symbols for the given scan type.
    private fun update(pair: Pair<ScanType, SymbolModel>) =
        singleOf(pair)
            .map { (type, _) ->
                val models = state.get().models.toList()
                // Produces the same comma-separated form that selectSymbols splits, for example
                // "A,C" when models A and C are selected.
                val symbol = models.filter(SymbolModel::selected).joinToString(",") { it.symbol }
                when (type) {
                    ScanType.SIGNALS -> cacheService.setUserToken(symbol)
                    ScanType.PATTERNS -> cacheService.setPartnerId(symbol)
                }
                // Every selection also sets the tutorial-shown flag, whatever the scan type.
                cacheService.setTutorialShown(true)
                models
            }
            .observeOn(mainScheduler)
            .map { models -> state.set(state.get().withModels(models)) }

    sealed class Action {
        data class ViewCreated(val type: ScanType) : Action()
        data class SelectSymbol(val model: SymbolModel, val type: ScanType) : Action()
    }

    sealed class ViewState {
        object Idle : ViewState()
        object Failure : ViewState()
        data class SymbolsFetchSuccess(val models: List<SymbolModel>) : ViewState()
    }

    /**
     * Immutable snapshot swapped whole in the atomic reference; withModels builds a new instance
     * rather than changing this one.
     */
    data class State(
        val models: List<SymbolModel>,
    ) {
        fun withModels(models: List<SymbolModel>) = State(models)
    }
}
