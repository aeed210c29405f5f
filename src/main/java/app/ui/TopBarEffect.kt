/*
 * invoke builds GraphicsLayerUpdater with kind 1 over scale and detailsVisible. It then starts a
 * tap-detection loop on the given pointer scope that passes each tap's offset to it.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Fullscreen root tap handler: a tap shows or hides the details overlay while the image is not zoomed. */
@Suppress("UNCHECKED_CAST")
class TopBarEffect(
    private val scale: L.V_2,
    private val detailsVisible: L.V_2,
    @Suppress("UNUSED_PARAMETER") continuation: j3.d_2?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val toggle = GraphicsLayerUpdater(scale, detailsVisible, 1)
        val block: suspend PointerInputScope.() -> Unit = { detectTapGestures(onTap = { toggle.invoke(it) }) }
        // Runs without dispatch on the caller's thread and returns COROUTINE_SUSPENDED while
        // waiting for taps.
        return block.startCoroutineUninterceptedOrReturn(a as PointerInputScope, b as Continuation<Unit>)
    }
}
