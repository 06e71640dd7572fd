/*
 * Drives an order-editing screen: each incoming action is turned into a reactive chain that pushes
 * changes to viewStates. The order being edited is kept in one AtomicReference. ViewCreated seeds
 * that order and loads account data. Most later actions read the stored order, copy it with a new
 * price, volume, take-profit or stop-loss, write it back, and then publish OrderChanged or a
 * validation change. CloseOrder and Reorder send the order or offer through the trading client and
 * map the reply into success, reorder or error changes, while adjustOrderPrice pulls prices back
 * beside the current tick using the spread from QuoteRegistry.
 */
package app.chart

import account.Account
import account.AccountBalance
import app.detection.Offer
import app.detection.Order
import app.market.QuoteRegistry
import app.market.TradingClient
import app.market.TradingRepository
import app.mvi.MviPresenter
import app.rx.mapObservableOn
import app.rx.mapSingleOn
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.maybe.asObservable
import com.badoo.reaktive.maybe.doOnBeforeSuccess
import com.badoo.reaktive.maybe.flatMapSingle
import com.badoo.reaktive.maybe.map
import com.badoo.reaktive.maybe.onErrorReturn
import com.badoo.reaktive.observable.doOnBeforeError
import com.badoo.reaktive.observable.flatMap
import com.badoo.reaktive.observable.map
import com.badoo.reaktive.observable.subscribe
import com.badoo.reaktive.scheduler.ioScheduler
import com.badoo.reaktive.single.asObservable
import com.badoo.reaktive.single.doOnBeforeSuccess
import com.badoo.reaktive.single.filter
import com.badoo.reaktive.single.flatMap
import com.badoo.reaktive.single.map
import com.badoo.reaktive.single.onErrorReturn
import com.badoo.reaktive.single.singleOf
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.pow

class OrderPresenter(
        private val profileService: TradingRepository,
        private val tradingService: TradingClient) : MviPresenter<Any, OrderPresenter.Action, OrderPresenter.Change>() {

    /**
     * Inputs from the view; createDisposer picks a separate chain for each subtype with a when
     * over the action.
     */
    sealed class Action {
        data class ViewCreated(val order: Order?) : Action()
        data class VolumeChanged(val volume: Double) : Action()
        data class TPChanged(val value: Double) : Action()
        data class SLChanged(val value: Double) : Action()
        /**
         * Carries the offer that an earlier Change.Reorder handed to the view; it is sent as is
         * through openInstantOffer.
         */
        data class Reorder(val offer: Offer) : Action()
        object TPIncrease : Action()
        object TPDecrease : Action()
        object SLIncrease : Action()
        object SLDecrease : Action()
        object CloseOrder : Action()

        /**
         * Equality, hash and text form depend only on order, matching what a data class would
         * give, and order can only be assigned inside this class.
         */
        class UpdatePrice protected constructor() : Action() {
            var order: Order? = null
                private set

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is UpdatePrice) return false
                return order == other.order
            }

            override fun hashCode(): Int = order?.hashCode() ?: 0

            override fun toString(): String = "UpdatePrice(order=$order)"
        }
    }

    /**
     * Outputs that the chains push to viewStates with onNext, sometimes several per action.
     */
    sealed class Change {
        object VolumeOk : Change()
        object VolumeRejected : Change()
        /**
         * Profile and balance come from getAccount and getBalance, either of which may yield null.
         */
        data class Init(val profile: Account?, val balance: AccountBalance?, val order: Order?) : Change()
        data class ProfileLoaded(val profile: Account) : Change()
        data class BalanceLoaded(val balance: AccountBalance) : Change()
        data class OrderChanged(val order: Order) : Change()
        /**
         * Symbol and price are read from the stored order when the trading reply arrives, not from
         * the order that was sent.
         */
        data class Reorder(val symbol: String, val price: Double, val offer: Offer) : Change()
        object VolumeTooLarge : Change()
        object CloseRequested : Change()
        /**
         * Holds the trading error's sequentialCode, or -1 when the request itself failed with an
         * error.
         */
        data class OrderNotOpened(val code: Int) : Change()
        object NoError: Change()
    }

    /**
     * Snapshot of the single order under edit; withOrder returns a copy, so state is only ever
     * swapped to a new State.
     */
    data class State(val order: Order? = null) {
        fun withOrder(order: Order?): State = copy(order = order)
    }

    /**
     * Starts with no order, and most branches read it with !!, so a ViewCreated carrying a
     * non-null order has to be handled before them.
     */
    private val state = AtomicReference(State())

    // Moves the price back into the valid range around the current bid/ask, if a tick is known.
    private fun adjustOrderPrice(order: Order): Order {
        val quote = QuoteRegistry.instance.getQuote(order.symbol)
        val tick = tradingService.getTick(order.symbol)
        // The price is replaced only when a tick exists and isPriceValid rejects it: a sell moves
        // to bid minus spreadValue, a buy to ask plus spreadValue. For example, a sell with bid
        // 1.2000 and spread 0.0003 becomes 1.1997. Without a tick the order comes back unchanged.
        return if (tick != null && !order.isPriceValid(tick, quote.spreadValue)) {
            order.copy(price = if (order.isSell) tick.bid - quote.spreadValue else tick.ask + quote.spreadValue)
        } else {
            order
        }
    }

    /**
     * The observable flatMap merges every action's inner stream, so chains run side by side, and a
     * tick stream started by UpdatePrice keeps emitting while later actions are handled; disposing
     * the result stops them all.
     */
    override fun createDisposer(): Disposable {
        return actions
                .flatMap { action ->
                    when (action) {
                        is Action.ViewCreated ->
                            singleOf(action.order!!)
                                    .map { adjustOrderPrice(it) }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        // The adjusted order is stored first, then Init is pushed
                                        // with the account and balance on hand, and afterwards the
                                        // loadPosition result is pushed as ProfileLoaded.
                                        order
                                    }
                                    .map { order -> Change.Init(profileService.getAccount(), profileService.getBalance(), order) }
                                    .doOnBeforeSuccess(viewStates::onNext)
                                    .flatMap { profileService.loadPosition() }
                                    .map(Change::ProfileLoaded)
                                    .onErrorReturn {
                                        // This fallback catches an error from any earlier step,
                                        // including loadPosition, and is then pushed as a fresh
                                        // Init built from the stored order. The balance load runs
                                        // after either outcome and pushes BalanceLoaded, while its
                                        // failure turns into NoError, which reaches only the
                                        // merged stream because no doOnBeforeSuccess follows it.
                                        Change.Init(profileService.getAccount(), profileService.getBalance(), state.get().order)
                                    }
                                    .doOnBeforeSuccess(viewStates::onNext)
                                    .flatMap { profileService.loadBalance() }
                                    .map(Change::BalanceLoaded)
                                    .doOnBeforeSuccess(viewStates::onNext)
                                    .onErrorReturn { Change.NoError }
                                    .asObservable()

                        is Action.UpdatePrice ->
                            tradingService.getTickObservable(action.order!!.symbol)
                                    .map { tick ->
                                        val order = action.order!!
                                        // Pending orders ignore the incoming tick's prices and are
                                        // only passed through adjustOrderPrice, which fetches its
                                        // own tick; market orders take the bid for a sell or the
                                        // ask for a buy.
                                        if (order.isPending) {
                                            adjustOrderPrice(order)
                                        } else {
                                            // For example, a buy while ask is 1.2345 gets price
                                            // 1.2345, copied onto the stored order so its volume,
                                            // tp and sl stay as they were.
                                            val price = if (order.isSell) tick.bid else tick.ask
                                            // The next step writes with updateAndGet: a pending
                                            // result is stored as is, otherwise the stored order
                                            // gets the new price and goes through
                                            // adjustOrderPrice, and each stored order is pushed as
                                            // OrderChanged.
                                            state.get().order!!.copy(price = price)
                                        }
                                    }
                                    .mapObservableOn(ioScheduler) { order ->
                                        state.updateAndGet { current ->
                                            current.withOrder(if (action.order!!.isPending) order else adjustOrderPrice(current.order!!.copy(price = order.price)))
                                        }.order!!
                                    }
                                    .map { viewStates.onNext(Change.OrderChanged(it)) }

                        is Action.VolumeChanged -> {
                            // The new volume is stored before it is checked, so state keeps it
                            // even when it is reported as too large.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map { it.copy(volume = action.volume) }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        order
                                    }
                                    .map {
                                        val balance = profileService.getBalance()?.balance
                                        // With no balance on hand the volume is reported too
                                        // large, so VolumeOk needs both a balance and a passing
                                        // isVolumeValid.
                                        if (balance == null) {
                                            Change.VolumeTooLarge
                                        } else {
                                            if (it.isVolumeValid(balance)) Change.VolumeOk else Change.VolumeTooLarge
                                        }
                                    }
                                    .doOnBeforeSuccess(viewStates::onNext)
                                    .asObservable()
                        }

                        is Action.CloseOrder -> {
                            // Validation here mirrors VolumeChanged but reports VolumeRejected and
                            // stops the request instead of only flagging it.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map {
                                        val balance = profileService.getBalance()?.balance
                                        // Null means nothing is sent: a missing balance drops out
                                        // silently, and an invalid volume first pushes
                                        // VolumeRejected. The filter then completes the Maybe
                                        // empty, so no CloseRequested, trading call or final
                                        // change follows.
                                        if (balance == null) {
                                            null
                                        } else {
                                            if (it.isVolumeValid(balance)) it else {
                                                viewStates.onNext(Change.VolumeRejected)
                                                null
                                            }
                                        }
                                    }
                                    .filter { it != null }
                                    .map {
                                        // CloseRequested is pushed before the open request is
                                        // made.
                                        viewStates.onNext(Change.CloseRequested)
                                        it!!
                                    }
                                    .flatMapSingle {
                                        // Pending orders go to openPendingOrder and all others to
                                        // openInstantOrder.
                                        if (it.isPending) tradingService.openPendingOrder(it) else tradingService.openInstantOrder(it)
                                    }
                                    .map {
                                        // A trading error carrying an offer yields Reorder, one
                                        // without an offer yields OrderNotOpened with its
                                        // sequentialCode, and a reply without an error yields
                                        // NoError; a failed call becomes OrderNotOpened(-1) below.
                                        val current = state.get().order!!
                                        it.error?.tradingError?.offer?.let { offer ->
                                            Change.Reorder(current.symbol, current.price, offer)
                                        }
                                        ?: it.error?.tradingError?.let { tradingError ->
                                            Change.OrderNotOpened(tradingError.sequentialCode)
                                        }
                                        ?: Change.NoError
                                    }
                                    .onErrorReturn { Change.OrderNotOpened(-1) }
                                    .doOnBeforeSuccess(viewStates::onNext)
                                    .asObservable()
                        }

                        is Action.Reorder ->
                            singleOf(Change.CloseRequested)
                                    .doOnBeforeSuccess(viewStates::onNext)
                                    .flatMap { tradingService.openInstantOffer(action.offer) }
                                    .map { result ->
                                        result.error?.tradingError?.let { tradingError ->
                                            Change.OrderNotOpened(tradingError.sequentialCode)
                                        } ?: Change.NoError
                                    }
                                    .onErrorReturn { Change.OrderNotOpened(-1) }
                                    .doOnBeforeSuccess(viewStates::onNext)
                                    .asObservable()

                        is Action.TPIncrease -> {
                            // The step is one unit of the quote's last digit, 1 / 10^digits: with
                            // digits 5, a tp of 1.10000 becomes 1.10001.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map {
                                        val quote = QuoteRegistry.instance.getQuote(it.symbol)
                                        it.copy(tp = it.tp + 1.0 / 10.0.pow(quote.digits.toDouble()))
                                    }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        order
                                    }
                                    .map { viewStates.onNext(Change.OrderChanged(it)) }
                                    .asObservable()
                        }

                        is Action.TPDecrease -> {
                            // Subtracts the same one-digit step, so with digits 3 a tp of 150.250
                            // becomes 150.249; the result is not clamped.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map {
                                        val quote = QuoteRegistry.instance.getQuote(it.symbol)
                                        it.copy(tp = it.tp - 1.0 / 10.0.pow(quote.digits.toDouble()))
                                    }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        order
                                    }
                                    .map { viewStates.onNext(Change.OrderChanged(it)) }
                                    .asObservable()
                        }

                        is Action.SLIncrease -> {
                            // Adds one unit of the last quoted digit to sl, computed the same way
                            // as for tp.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map {
                                        val quote = QuoteRegistry.instance.getQuote(it.symbol)
                                        it.copy(sl = 1.0 / 10.0.pow(quote.digits.toDouble()) + it.sl)
                                    }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        order
                                    }
                                    .map { viewStates.onNext(Change.OrderChanged(it)) }
                                    .asObservable()
                        }

                        is Action.SLDecrease -> {
                            // Subtracts one unit of the last quoted digit from sl, e.g. digits 2
                            // takes 99.50 to 99.49.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map {
                                        val quote = QuoteRegistry.instance.getQuote(it.symbol)
                                        it.copy(sl = it.sl - 1.0 / 10.0.pow(quote.digits.toDouble()))
                                    }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        order
                                    }
                                    .map { viewStates.onNext(Change.OrderChanged(it)) }
                                    .asObservable()
                        }

                        is Action.TPChanged -> {
                            // The typed value replaces tp exactly as given, with no rounding to
                            // the quote's digits, then is stored and pushed as OrderChanged.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map { it.copy(tp = action.value) }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        order
                                    }
                                    .map { viewStates.onNext(Change.OrderChanged(it)) }
                                    .asObservable()
                        }

                        is Action.SLChanged -> {
                            // The typed value replaces sl unchanged, then is stored and pushed as
                            // OrderChanged, the same way as TPChanged.
                            val order = state.get().order!!
                            singleOf(order)
                                    .map { it.copy(sl = action.value) }
                                    .mapSingleOn(ioScheduler) { order ->
                                        state.set(state.get().withOrder(order))
                                        order
                                    }
                                    .map { viewStates.onNext(Change.OrderChanged(it)) }
                                    .asObservable()
                        }
                    }
                }
                // Errors are swallowed here.
                .doOnBeforeError { }
                .subscribe()
    }
}
