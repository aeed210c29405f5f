/*
 * invoke starts a suspending drag loop on the given pointer scope; the loop sums horizontal deltas
 * per gesture and decides at drag end. pageIndex rises after each accepted swipe, and
 * PageIndexEffect clears animating again.
 */
package app.ui

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Fullscreen swipe handler: a horizontal swipe of more than a quarter of the width goes to the
 * previous (right) or next (left) image, only while not zoomed, not loading and not animating.
 */
@Suppress("UNCHECKED_CAST")
class ImportFlowCollector(
    private val onPrevious: Function0<Any?>,
    private val onNext: Function0<Any?>,
    private val scale: L.V_2,
    private val loading: L.V_2,
    private val animating: L.V_2,
    private val pageIndex: L.V_2,
    @Suppress("UNUSED_PARAMETER") continuation: j3.d_2?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = {
            var total = 0f
            detectHorizontalDragGestures(
                onDragStart = { total = 0f },
                onDragEnd = {
                    val idle = PreviewScreenKt.floatStateValue(scale) == 1.0f &&
                        loading.value == false && animating.value == false
                    if (idle && Math.abs(total) > size.width / 4f) {
                        // Set before navigating, so any further swipe that ends before the page
                        // changes fails the idle check.
                        animating.value = true
                        // A positive total is a rightward drag. On a 1080 px wide area, a drag in
                        // either direction needs more than 270 px.
                        if (total > 0) onPrevious.invoke() else onNext.invoke()
                        // Counts accepted swipes, not the image position: it rises by one in
                        // either direction.
                        pageIndex.value = (pageIndex.value as Int) + 1
                    }
                },
                onHorizontalDrag = { _, dragAmount -> total += dragAmount },
            )
        }
        return block.startCoroutineUninterceptedOrReturn(a as PointerInputScope, b as Continuation<Unit>)
    }
}
