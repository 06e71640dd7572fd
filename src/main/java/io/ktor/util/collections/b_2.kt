package io.ktor.util.collections

/** Ktor's ConcurrentList under a shortened name. */
class b_2<T> : MutableList<T> by ConcurrentList()
