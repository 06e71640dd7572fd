/*
 * Wraps an outgoing Ktor body so that its bytes are read through a channel that reports progress.
 * The delegate is turned into one readable channel when the object is built, chosen by the kind of
 * content. Length, type and status pass straight through from the delegate. readFrom hands that
 * channel, the call context, the length and the listener to ChannelObserver.observe.
 */
package observable

import channels.ChannelObserver
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.writer
import kotlinx.coroutines.GlobalScope
import kotlin.coroutines.CoroutineContext

internal class ObservableContent(
    private val delegate: OutgoingContent,
    private val callContext: CoroutineContext,
    private val listener: suspend (Long, Long) -> Unit
) : OutgoingContent.ReadChannelContent() {

    /**
     * Built eagerly, so a ProtocolUpgrade delegate throws when the object is built rather than at
     * read time.
     */
    private val content = when (delegate) {
        is OutgoingContent.ByteArrayContent -> delegate.bytes().let(::ByteReadChannel)
        is OutgoingContent.ReadChannelContent -> delegate.readFrom()
        is OutgoingContent.WriteChannelContent -> GlobalScope.writer(callContext, autoFlush = true) {
            // A writer coroutine in the call context fills the channel, and autoFlush passes bytes
            // on as they are written.
            delegate.writeTo(channel)
        }.channel
        is OutgoingContent.NoContent -> ByteReadChannel.Empty
        is OutgoingContent.ProtocolUpgrade -> throw io.ktor.client.call.UnsupportedContentTypeException(delegate)
    }

    override val contentLength: Long?
        get() = delegate.contentLength
    override val contentType: ContentType?
        get() = delegate.contentType
    override val status: HttpStatusCode?
        get() = delegate.status

    // Each read gets a fresh channel that reports progress to the listener.
    override fun readFrom(): ByteReadChannel {
        return ChannelObserver.observe(content, callContext, contentLength, listener)
    }
}
