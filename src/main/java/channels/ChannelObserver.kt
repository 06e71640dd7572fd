@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import io.ktor.client.utils.observable
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.CoroutineContext

object ChannelObserver {
    /**
     * A channel with the bytes of the given one that calls listener(bytes so far, contentLength
     * or -1) as they pass; Ktor's ByteReadChannel.observable.
     */
    fun observe(
        channel: ByteReadChannel,
        context: CoroutineContext,
        contentLength: Long?,
        listener: suspend (Long, Long) -> Unit
    ): ByteReadChannel = channel.observable(context, contentLength, listener)
}
