package http

/** Wraps Ktor's HttpProtocolVersion. */
class HttpProtocolVersion(@JvmField val version: io.ktor.http.HttpProtocolVersion)
