/*
 * Copies a collection into an array, trusting its iterator rather than its reported size. Both
 * overloads size the target from `size` and then fill it from the iterator. When the array fills
 * while elements remain, it grows by about half. When the iterator ends early, the result is
 * trimmed. The second overload reuses the caller's array when it fits, marking the end with a
 * null, and otherwise allocates an array of the same runtime component type.
 */
package util

object ToArrayUtils {
    /**
     * One zero-length array is shared by every empty result; having no slots, it cannot be written
     * through.
     */
    private val empty = arrayOfNulls<Any>(0)

    @JvmStatic
    fun toArray(collection: Collection<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return empty
        } else {
            val iterator = collection.iterator()
            // A non-zero `size` whose iterator yields nothing still gives the empty array.
            if (!iterator.hasNext()) {
                return empty
            } else {
                var os: Array<Any?> = arrayOfNulls<Any>(size)
                var i = 0
                while (true) {
                    os[i++] = iterator.next()
                    if (i >= os.size) {
                        if (!iterator.hasNext()) {
                            return os
                        }
                        // grow by about half, clamped just below Int.MAX_VALUE
                        var newSize = (i * 3 + 1) ushr 1
                        // For i = 10, newSize = 31 ushr 1 = 15. `ushr` reads `i * 3 + 1` as
                        // unsigned, which holds up to about 1.43 billion. Past that the wrapped
                        // value is not above i, so the size is clamped to 2147483645, or
                        // OutOfMemoryError is thrown once i already reaches it.
                        if (newSize <= i) {
                            if (i >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        os = os.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // A `size` of 5 whose iterator yields 3 elements returns `copyOf(3)`.
                        return os.copyOf(i)
                    }
                }
            }
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<Any?>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // An empty collection writes null at index 0 as an end marker and returns the caller's
            // array.
            if (array.size > 0) {
                array[0] = null
            }

            return array
        } else {
            val iterator = collection.iterator()
            if (!iterator.hasNext()) {
                if (array.size > 0) {
                    array[0] = null
                }

                return array
            } else {
                var os: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    // Reflection keeps the caller's runtime component type, so the returned array
                    // has the same element type as `array`.
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }

                var i = 0
                while (true) {
                    os[i++] = iterator.next()
                    if (i >= os.size) {
                        if (!iterator.hasNext()) {
                            return os
                        }
                        // grow by about half, clamped just below Int.MAX_VALUE
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        os = os.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // For an array of length 10 filled with 4 elements, only `array[4]`
                        // becomes null and the rest are left as they were; a grown or new array is
                        // trimmed instead.
                        if (os === array) {
                            array[i] = null
                            return array
                        }

                        return os.copyOf(i)
                    }
                }
            }
        }
    }
}
