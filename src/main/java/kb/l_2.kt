package kb

import io.ktor.http.HeadersBuilder

/** Wraps Ktor's HeadersBuilder, which the caller fills; q() builds the headers. */
class l_2 private constructor(@JvmField val builder: HeadersBuilder) {
    /** Default-argument form: bit 0 of mask set means size was left out. */
    constructor(size: Int, mask: Int, marker: Any?) : this(if (mask and 1 != 0) HeadersBuilder() else HeadersBuilder(size))

    /** build() */
    fun q(): k_2 = k_2(builder.build())
}
