@file:OptIn(io.ktor.utils.io.core.internal.DangerousInternalIoApi::class)

package io.bytes

import io.ktor.utils.io.core.Buffer
import java.nio.ByteBuffer

/** ktor-io's Buffer under a shortened name: wraps one and hands these members on to it. */
open class e_2(@JvmField val buffer: Buffer) {
    /** memory */
    fun x(): ByteBuffer = buffer.memory.buffer

    /** writePosition */
    fun H(): Int = buffer.writePosition

    /** limit */
    fun k(): Int = buffer.limit

    /** commitWritten(count) */
    fun a(count: Int) = buffer.commitWritten(count)
}
