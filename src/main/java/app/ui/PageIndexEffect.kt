/*
 * Both arguments are ignored; clearing animating lets ImportFlowCollector accept the next swipe.
 */
package app.ui

/** Runs on each page change: the swipe that changed the page has finished animating. */
class PageIndexEffect(
    private val pageIndex: L.V_2,
    private val animating: L.V_2,
    @Suppress("UNUSED_PARAMETER") continuation: j3.d_2?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        animating.value = false
        return Unit
    }
}
