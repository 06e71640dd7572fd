/*
 * Holds a Ktor status code and prints exactly as it does.
 */
package http

/** Wraps Ktor's HttpStatusCode. */
class HttpStatusCode(@JvmField val code: io.ktor.http.HttpStatusCode) {
    override fun toString() = code.toString()
}
