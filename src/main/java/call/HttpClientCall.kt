package call

import request.HttpRequest

/** Ktor's HttpClientCall under the app's name: wraps a call. */
class HttpClientCall(@JvmField val call: io.ktor.client.call.HttpClientCall) {
    val request: HttpRequest
        get() = HttpRequest(call.request)
}
