/*
 * Maps a list index to its key by running the selector on the item at that index; an out-of-range
 * index throws.
 */
package app.keys

/** Lazy list key by index: the key selector applied to the item at that index. */
class ListItemKey(
    private val keySelector: (Any?) -> Any,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index])
}
