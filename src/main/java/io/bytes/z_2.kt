@file:OptIn(io.ktor.utils.io.core.internal.DangerousInternalIoApi::class)

package io.bytes

import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.core.Input
import java.nio.ByteBuffer

/** ktor-io's Input under a shortened name: wraps one and hands these members on to it. */
class z_2(@JvmField val input: Input) {
    /** peekTo(destination, destinationOffset, offset, min, max) */
    fun A(destination: ByteBuffer, destinationOffset: Long, offset: Long, min: Long, max: Long): Long =
        input.peekTo(Memory(destination), destinationOffset, offset, min, max)

    /** discard(count) */
    fun p(count: Long): Long = input.discard(count)
}
