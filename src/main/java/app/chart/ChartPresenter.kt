package app.chart

import android.view.View
import app.detection.Order
import app.detection.SignalModel
import app.detection.TickModel
import app.market.MarketApi
import app.market.PairRegistry
import app.market.QuoteRegistry
import app.market.SettingsStore
import app.market.TradingRepository
import app.mvi.Interactor
import app.rx.mainScheduler
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.Observable
import com.badoo.reaktive.observable.doOnBeforeError
import com.badoo.reaktive.observable.flatMap
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.observeOn
import com.badoo.reaktive.observable.observableOf
import com.badoo.reaktive.observable.startWithValue
import com.badoo.reaktive.observable.subscribe
import com.badoo.reaktive.single.asObservable
import com.badoo.reaktive.single.map
import com.badoo.reaktive.single.observeOn
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import icons.OrderTypeMapper
import icons.TradeFlowExtensions
import network.client.Result
import java.util.concurrent.atomic.AtomicReference

/**
 * Store of the signal details screen: the signal's header, its candle chart, the open price of the
 * day (extra data), live ticks of its pair, the chart as an image for the full-screen viewer, and
 * the order the order button opens.
 */
class ChartPresenter(
    private val apiService: MarketApi,
    private val profileService: TradingRepository,
    private val cacheService: SettingsStore
) : Interactor<ChartPresenter.State, ChartPresenter.ChartAction, ChartPresenter.ChartViewState>() {

    sealed class ChartAction {
        data class ViewCreatedAction(val signal: SignalModel) : ChartAction()
        data class LoadChartAction(val signal: SignalModel) : ChartAction()
        data class LoadExtraAction(val signal: SignalModel) : ChartAction()
        data class SubscribeToTicksAction(val signal: SignalModel) : ChartAction()
        class ClickChartAction(val chart: View) : ChartAction()
        object PlaceOrderAction : ChartAction()
    }

    sealed class ChartViewState {
        data class InitViewState(val signal: SignalModel, val signalsCount: Int, val isShowOrderButton: Boolean) : ChartViewState()
        object LoadingViewState : ChartViewState()
        /** dataSet is null when the candles could not be loaded. */
        class ChartLoadedViewState(val signal: SignalModel, val dataSet: CandleDataSet?) : ChartViewState()
        /** The loaded data set, its last candle moved to the latest tick. */
        class ChartChangedViewState(val dataSet: CandleDataSet) : ChartViewState()
        /** event is the chart drawn to a PNG, in Base64. */
        class ShowChartViewState(val event: String) : ChartViewState()
        data class CurrentPriceViewState(val tick: TickModel, val openPrice: Double) : ChartViewState()
        /** The order's price moved away from the signal's: price is the one an order now gets. */
        data class PriceChangedViewState(val price: Double, val tick: TickModel, val isOrderButtonVisible: Boolean, val openPrice: Double) : ChartViewState()
        data class OpenOrderViewState(val signal: Order) : ChartViewState()
    }

    /** The order the order button opens, the shown candles and the day's open price (0 until loaded). */
    data class State(val order: Order? = null, val dataSet: CandleDataSet? = null, val openPrice: Double = 0.0)

    private val state = AtomicReference(State())

    override fun createDisposer(): Disposable =
        actions
            .flatMap { action ->
                when (action) {
                    is ChartAction.ViewCreatedAction -> observableOf(action.signal).map { signal ->
                        state.set(state.get().copy(order = signal.toOrder()))
                        val count = PairRegistry.getSignals().count { it.pair == signal.pair }
                        ChartViewState.InitViewState(signal, count, profileService.isLoggedIn())
                    }
                    is ChartAction.LoadChartAction -> loadChart(action.signal)
                    is ChartAction.LoadExtraAction -> loadExtra(action.signal)
                    is ChartAction.SubscribeToTicksAction -> profileService.tradingService.getTickObservable(action.signal.pair)
                        .observeOn(mainScheduler)
                        .flatMap { tick -> observableOf(*onTick(action.signal, tick).toTypedArray()) }
                    is ChartAction.ClickChartAction -> observableOf(action.chart).map {
                        ChartViewState.ShowChartViewState(TradeFlowExtensions.bitmapToBase64(TradeFlowExtensions.viewToBitmap(it)))
                    }
                    is ChartAction.PlaceOrderAction -> observableOf(ChartViewState.OpenOrderViewState(state.get().order!!))
                }
            }
            .doOnBeforeError(Throwable::printStackTrace)
            .subscribe(onNext = viewStates::onNext)

    private fun loadChart(signal: SignalModel): Observable<ChartViewState> {
        return apiService.getCharts(mapOf("symbol" to signal.pair, "period" to signal.period))
            .observeOn(mainScheduler)
            .map<Result<*>, ChartViewState> { result ->
                val dataSet = (result as? Result.Success)?.value?.let { CandleChartKt.toCandleDataSet(it as List<*>) }
                state.set(state.get().copy(dataSet = dataSet))
                ChartViewState.ChartLoadedViewState(signal, dataSet)
            }
            .asObservable()
            .startWithValue(ChartViewState.LoadingViewState)
    }

    private fun loadExtra(signal: SignalModel): Observable<ChartViewState> {
        val headers = cacheService.getToken()?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
        return apiService.getSymbolExtraData(headers, mapOf("symbol" to signal.pair), profileService.isLoggedIn())
            .observeOn(mainScheduler)
            .asObservable()
            .flatMap { result ->
                if (result is Result.Success) state.set(state.get().copy(openPrice = result.value.openPrice))
                val tick = profileService.tradingService.getTick(signal.pair)
                if (result is Result.Success && tick != null) observableOf(ChartViewState.CurrentPriceViewState(tick, state.get().openPrice))
                else observableOf()
            }
    }

    /**
     * Shows the tick's prices and moves the last candle to its bid. A market order takes the live
     * side of the tick (bid to sell, ask to buy); a pending one keeps its price while that is still
     * valid, else it goes just past the market by the spread, as OrderPresenter does.
     */
    private fun onTick(signal: SignalModel, tick: TickModel): List<ChartViewState> {
        val current = state.get()
        val states = mutableListOf<ChartViewState>(ChartViewState.CurrentPriceViewState(tick, current.openPrice))
        current.dataSet?.values?.takeIf { it.isNotEmpty() }?.let { values ->
            val last = values.last()
            val bid = tick.bid.toFloat()
            values[values.size - 1] = CandleEntry(last.x, maxOf(last.high, bid), minOf(last.low, bid), last.open, bid)
            states += ChartViewState.ChartChangedViewState(current.dataSet)
        }
        val order = current.order ?: signal.toOrder()
        val spread = QuoteRegistry.getQuote(order.symbol).spreadValue
        val price = when {
            !order.isPending -> if (order.isSell) tick.bid else tick.ask
            order.isPriceValid(tick, spread) -> order.price
            else -> if (order.isSell) tick.bid - spread else tick.ask + spread
        }
        if (price != order.price || !order.isPending) {
            state.set(state.get().copy(order = order.copy(price = price)))
            states += ChartViewState.PriceChangedViewState(price, tick, profileService.isLoggedIn(), current.openPrice)
        }
        return states
    }

    // The smallest volume an order may have (Order.isVolumeValid).
    private fun SignalModel.toOrder() = Order(OrderTypeMapper.INSTANCE.codeToTypeName(type), price, pair, sl, tp, 0.01)
}
