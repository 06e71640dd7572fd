@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package feature

import io.ktor.client.call.HttpClientCall
import io.ktor.util.AttributeKey
import io.ktor.client.features.withObservableDownload as ktorWithObservableDownload

/** Request attributes holding the upload and the download progress listener of a call. */
internal val UploadProgressListenerAttributeKey = AttributeKey<suspend (Long, Long) -> Unit>("UploadProgressListenerAttributeKey")
internal val DownloadProgressListenerAttributeKey = AttributeKey<suspend (Long, Long) -> Unit>("DownloadProgressListenerAttributeKey")

/** A copy of the call whose response body reports read progress to the listener (Ktor's, internal there). */
internal fun HttpClientCall.withObservableDownload(listener: suspend (Long, Long) -> Unit): HttpClientCall =
    ktorWithObservableDownload(listener)
