/*
 * A context element that wraps continuations, with lookup and removal that honour polymorphic
 * keys. A key of type AbstractCoroutineContextKey matches when this interceptor's key is its sub
 * key and tryCast succeeds. Any other key matches only the companion Key. The file-level
 * suppression lets the code reach isSubKey and tryCast, which are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.context

import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

interface ContinuationInterceptor : CoroutineContext.Element {

    /**
     * The exact key that get and minusKey compare by identity.
     */
    companion object Key : CoroutineContext.Key<ContinuationInterceptor>

    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    // A polymorphic key matches this interceptor when its own key is a sub key of it
    @OptIn(ExperimentalStdlibApi::class)
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        if (key is AbstractCoroutineContextKey<*, *>) {
            @Suppress("UNCHECKED_CAST")
            return if (key.isSubKey(this.key)) key.tryCast(this) as? E else null
        }
        /**
         * For a plain key, only the companion Key object itself matches.
         */
        @Suppress("UNCHECKED_CAST")
        return if (Key === key) this as E else null
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        if (key is AbstractCoroutineContextKey<*, *>) {
            // Removal needs both the sub key match and a successful cast, otherwise the
            // interceptor stays.
            return if (key.isSubKey(this.key) && key.tryCast(this) != null) EmptyCoroutineContext else this
        }
        return if (Key === key) EmptyCoroutineContext else this
    }
}
