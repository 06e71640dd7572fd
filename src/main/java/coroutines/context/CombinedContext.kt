/*
 * An immutable chain of coroutine context elements. Each node holds one element plus a left part
 * that is either another node or a single element. get, size, equality and minusKey walk leftward
 * until the left part is not a node. fold visits the innermost element first, which sets the order
 * toString prints.
 */
package coroutines.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element
) : CoroutineContext, Serializable {

    /**
     * An element counts as present only when a lookup by its key returns an equal element.
     */
    private fun containsElement(element: CoroutineContext.Element) = get(element.key) == element

    /**
     * Expects the chain of context to end in an Element, and casts the final left part to one.
     */
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!containsElement(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) cur = next else return containsElement(next as CoroutineContext.Element)
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because the innermost node holds two elements. Each outer node adds one, so
        // a chain of a, b and c gives 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * Ignores order: equal when both have the same size and every element of this is found in
     * other.
     */
    override fun equals(other: Any?) = this === other || other is CombinedContext
            && other.size() == size() && other.containsAll(this)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next else return next[key]
        }
    }

    override fun hashCode() = left.hashCode() + element.hashCode()

    /**
     * If this node's element matches, removing it leaves left. Otherwise the removal recurses,
     * returns this unchanged when nothing was removed, and collapses to the lone element when left
     * becomes empty.
     */
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString() = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
