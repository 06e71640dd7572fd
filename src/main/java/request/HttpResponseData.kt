package request

import date.GMTDate
import http.Headers
import http.HttpProtocolVersion
import http.HttpStatusCode
import kotlin.coroutines.CoroutineContext

/** Wraps Ktor's HttpResponseData, what an engine answers to a request. */
class HttpResponseData(@JvmField val data: io.ktor.client.request.HttpResponseData) {
    /** body */
    fun a(): Any = data.body

    /** callContext */
    fun b(): CoroutineContext = data.callContext

    /** headers */
    fun c() = Headers(data.headers)

    /** requestTime */
    fun d() = GMTDate(data.requestTime)

    /** responseTime */
    fun e() = GMTDate(data.responseTime)

    /** statusCode */
    fun f() = HttpStatusCode(data.statusCode)

    /** version */
    fun g() = HttpProtocolVersion(data.version)
}
