package coroutines

/** kotlinx.coroutines' CoroutineScope under the app's name: something owning a coroutine context. */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope
