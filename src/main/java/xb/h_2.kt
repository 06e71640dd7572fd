@file:OptIn(io.ktor.utils.io.core.internal.DangerousInternalIoApi::class)

package xb

import io.bytes.z_2
import io.ktor.utils.io.core.internal.completeReadHead
import io.ktor.utils.io.core.internal.prepareReadFirstHead
import io.ktor.utils.io.core.internal.prepareReadNextHead

/** ktor-io's head handling for Input (internal/Unsafe.kt) under a shortened name. */
object h_2 {
    /** prepareReadFirstHead(minSize): null when the input has no bytes left. */
    @JvmStatic
    fun f(input: z_2, minSize: Int): a_2? = input.input.prepareReadFirstHead(minSize)?.let(::a_2)

    /** prepareReadNextHead(current) */
    @JvmStatic
    fun h(input: z_2, current: a_2): a_2? = input.input.prepareReadNextHead(current.chunk)?.let(::a_2)

    /** completeReadHead(current) */
    @JvmStatic
    fun c(input: z_2, current: a_2) = input.input.completeReadHead(current.chunk)
}
