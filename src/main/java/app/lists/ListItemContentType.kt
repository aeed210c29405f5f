/*
 * Returns null for every index, but indexes the list first so that an out-of-range index still
 * throws.
 */
package app.lists

/** Lazy list content type by index: every item of the list shares one type (null). */
class ListItemContentType(@Suppress("UNUSED_PARAMETER") kind: Int, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
