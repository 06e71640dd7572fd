@file:OptIn(io.ktor.utils.io.core.internal.DangerousInternalIoApi::class)

package xb

import io.bytes.e_2
import io.ktor.utils.io.core.internal.ChunkBuffer

/** ktor-io's ChunkBuffer under a shortened name: wraps one and hands these members on to it. */
class a_2(@JvmField val chunk: ChunkBuffer) : e_2(chunk) {
    /** readPosition */
    fun z(): Int = chunk.readPosition
}
