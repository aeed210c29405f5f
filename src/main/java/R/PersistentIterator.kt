/*
 * Iterates in one of two modes chosen by the constructor. The map mode starts from a given element
 * and treats each element as a map key, whose entry links to the next element. The other mode
 * makes values lazily by applying a function from the source to the previous value until it
 * returns null. hasNext and next share current and index, so a value computed in hasNext is reused
 * by next.
 */
package R

import A3.b_2
import Z2.t
import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

// kind 0 walks the element links of a persistent set, kind 1 yields the values of a generator sequence
// (index -2: initial value not read yet, -1: next value not computed yet, 0: done, 1: value ready)
class PersistentIterator<out T> private constructor(
    private val kind: Int,
    private var current: Any?,
    private val source: Any?,
    private var index: Int) : Iterator<T> {
    constructor(firstElement: Any?, hashMap: Map<*, *>) : this(0, firstElement, hashMap, 0)
    constructor(sequence: b_2<*>) : this(1, null, sequence, -2)

    override fun hasNext(): Boolean {
        return if (kind == 0) {
            // Returned elements are counted against the map size rather than checking current for
            // null, so the walk ends after exactly size elements.
            index < (source as Map<*, *>).size
        } else {
            if (index < 0) computeNext()
            index == 1
        }
    }

    private fun computeNext() {
        val sequence = source as b_2<*>
        current = if (index == -2) (sequence.b as t).g
        else (sequence.c as (Any) -> Any?)(current!!)
        // A null result ends the sequence for good, because index 0 stops both hasNext and next.
        index = if (current == null) 0 else 1
    }

    override fun next(): T {
        return when (kind) {
            0 -> {
                if (!hasNext()) throw NoSuchElementException()

                val element = current
                index++
                val links = (source as Map<*, *>)[element]
                    ?: throw ConcurrentModificationException("Hash code of an element (" + element
                            + ") has changed after it was added to the persistent set.")
                current = (links as a_2).b
                element as T
            }
            else -> {
                if (index < 0) {
                    computeNext()
                }
                if (index == 0) throw NoSuchElementException()
                val result = current as T
                // Resetting to -1 defers computing the following value until the next hasNext or
                // next call.
                index = -1
                result
            }
        }
    }
}
