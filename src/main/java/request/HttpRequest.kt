package request

/** Wraps Ktor's client HttpRequest. */
class HttpRequest(@JvmField val request: io.ktor.client.request.HttpRequest) {
    /** url, as text */
    fun H(): String = request.url.toString()
}
