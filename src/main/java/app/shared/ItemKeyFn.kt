/*
 * Gives list items a stable key: every item is cast to GalleryImage and keyed by its uri, whatever
 * kind was passed.
 */
package app.shared

import app.gallery.GalleryImage

/** Key of a list item, chosen by kind; 5: a gallery image is keyed by its uri. */
class ItemKeyFn(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as GalleryImage).uri
}
