/*
 * Holds coroutine context elements as a chain of nodes, each pairing one element with the older
 * context on its left. get walks from the newest node toward the left end, fold hands elements to
 * its operation oldest first, and minusKey rebuilds only the nodes above the removed element.
 * hashCode sums the element hashes, and equals ignores order; both agree because order plays no
 * part in either.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A context made of [left] with one more [element] on top of it.
 */
class CombinedContext(
    val element: CoroutineContext.Element,
    val left: CoroutineContext,
) : CoroutineContext, Serializable {
    fun size(): Int {
        // Starts at 2 because this node's element and the non-combined left end both count; for
        // example, Combined(a, Combined(b, c)) loops once and returns 3.
        var sizeCount = 2
        var left = left as? CombinedContext
        while (left != null) {
            sizeCount++
            left = left.left as? CombinedContext
        }
        return sizeCount
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folds the left side first, so this node's element is handed to the operation last.
        return operation(left.fold(initial, operation), element)
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }


    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            val result = cur.element.get(key)
            if (result != null) {
                return result
            }
            // Once left is not a CombinedContext, it is the end of the chain and answers the
            // lookup itself.
            cur = cur.left as? CombinedContext ?: return cur.left.get(key)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal sizes let the walk check one direction only: each element of this found in other.
        if (other !is CombinedContext || other.size() != this.size()) return false
        var cur = this
        while (true) {
            val matched = other.get(cur.element.key) == cur.element
            matched || return false
            val next = cur.left
            if (next is CombinedContext) cur = next
            else {
                val last = next as CoroutineContext.Element
                return other.get(last.key) == last
            }
        }
    }

    override fun hashCode(): Int {
        // Recursively this equals the sum of all element hashes, so element order does not change
        // it.
        return element.hashCode() + left.hashCode()
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // If this node holds the key, dropping it leaves just left; otherwise the key is removed
        // from left.
        return element.get(key)?.let { left } ?: run {
            val newLeft = left.minusKey(key)
            when {
                // An unchanged left returns this same object rather than a new node.
                newLeft === left -> this
                // When only this element remains, it is returned bare instead of wrapped around an
                // empty context.
                newLeft === EmptyCoroutineContext -> element
                else -> CombinedContext(element = element, left = newLeft)
            }
        }
    }

    override fun toString(): String {
        // Joins elements oldest first with ", ", giving for example [a, b, c].
        return "[" + fold(
            "", { acc: String, element: CoroutineContext.Element -> if (acc.isEmpty()) element.toString() else "$acc, $element" }
        ) + "]"
    }
}
