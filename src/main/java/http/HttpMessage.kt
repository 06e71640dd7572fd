package http

/** Ktor's HttpMessage with the app's Headers. */
interface HttpMessage : io.ktor.http.HttpMessage {
    override val headers: Headers
}
