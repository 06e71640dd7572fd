/*
 * Subclasses implement C0 and may override D0, both taking g_2; the final dispatch and
 * isDispatchNeeded overrides convert each CoroutineContext to g_2 and call them. of wraps a plain
 * CoroutineDispatcher in Of, which passes both calls back to it, and returns a g0_2 as is.
 */
package ee

import coroutines.context.g_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' CoroutineDispatcher under a shortened name: C0 is dispatch, D0 isDispatchNeeded. */
abstract class g0_2 : CoroutineDispatcher() {
    abstract fun C0(context: g_2, block: Runnable)

    open fun D0(context: g_2): Boolean = super.isDispatchNeeded(context)

    final override fun dispatch(context: CoroutineContext, block: Runnable) = C0(of(context), block)

    final override fun isDispatchNeeded(context: CoroutineContext) = D0(of(context))

    /** Hands dispatching on to a kotlinx dispatcher. */
    private class Of(private val dispatcher: CoroutineDispatcher) : g0_2() {
        override fun C0(context: g_2, block: Runnable) = dispatcher.dispatch(context, block)

        override fun D0(context: g_2) = dispatcher.isDispatchNeeded(context)

        override fun toString() = dispatcher.toString()
    }

    companion object {
        @JvmStatic
        fun of(dispatcher: CoroutineDispatcher): g0_2 = dispatcher as? g0_2 ?: Of(dispatcher)

        /**
         * A context that is not already g_2 gets a g_2 that delegates every member to it, so
         * element lookups and folding see the same elements.
         */
        private fun of(context: CoroutineContext): g_2 = context as? g_2 ?: object : g_2, CoroutineContext by context {}
    }
}
