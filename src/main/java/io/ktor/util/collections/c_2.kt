@file:OptIn(io.ktor.util.InternalAPI::class)

package io.ktor.util.collections

import io.ktor.util.Lock

/** Ktor's ConcurrentMap under a shortened name. */
class c_2<K : Any, V : Any> private constructor(map: ConcurrentMap<K, V>) : MutableMap<K, V> by map {
    /** Default-argument form: bit 0 of mask leaves out lock, bit 1 initialCapacity. */
    constructor(lock: Lock?, initialCapacity: Int, mask: Int, marker: Any?) : this(
        when (mask and 3) {
            3 -> ConcurrentMap()
            2 -> ConcurrentMap(lock!!)
            1 -> ConcurrentMap(initialCapacity = initialCapacity)
            else -> ConcurrentMap(lock!!, initialCapacity)
        }
    )
}
