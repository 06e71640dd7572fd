package icons

import w1.n_2
import x1.m_2

/** TradeFlowExtensions.mapObservable in the extension form Kotlin callers use. */
fun <T, R> m_2<out T>.mapObservable(currentScheduler: n_2, mapper: (T) -> R): m_2<R> =
    TradeFlowExtensions.mapObservable(this, currentScheduler, mapper)
