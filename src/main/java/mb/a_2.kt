package mb

import io.ktor.http.content.OutgoingContent

/** Holds Ktor's OutgoingContent kinds under shortened names. */
class a_2 private constructor() {
    /** Ktor's OutgoingContent.NoContent: a body without bytes; a() is its contentLength. */
    abstract class b_2 : OutgoingContent.NoContent() {
        open fun a(): Long? = null

        override val contentLength: Long?
            get() = a()
    }
}
