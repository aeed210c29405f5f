/*
 * Builds the fullscreen image's pointer-input block and starts it with the given scope and
 * continuation. Inside one coroutineScope, a double-tap detector and the pinch-and-pan loop run as
 * sibling coroutines over the same three states, so either one can change the scale, the offset
 * and the overlay flag.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Fullscreen image gestures: double tap zooms in or back out, pinch zooms and a zoomed image pans (ObserveStateAction). */
@Suppress("UNCHECKED_CAST")
class ObserveStateLaunch(
    private val primary: L.V_2,
    private val secondary: L.V_2,
    private val tertiary: L.V_2,
    @Suppress("UNUSED_PARAMETER") continuation: j3.d_2?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val block: suspend PointerInputScope.() -> Unit = {
            coroutineScope {
                launch {
                    // A double tap toggles between scale 1 and scale 2 and always resets the
                    // offset. Primary becomes true only when zooming back out: for example, scale
                    // 3 goes to 1 and the overlay shows again.
                    detectTapGestures(onDoubleTap = {
                        val zoomed = PreviewScreenKt.floatStateValue(secondary) > 1.0f
                        secondary.value = if (zoomed) 1.0f else 2.0f
                        tertiary.value = c0.c_2(c0.c_2.b)
                        primary.value = zoomed
                    })
                }
                launch { ObserveStateAction(primary, secondary, tertiary) }
            }
        }
        // The casts require a PointerInputScope and a Continuation, or invoke fails here.
        return block.startCoroutineUninterceptedOrReturn(a as PointerInputScope, b as Continuation<Unit>)
    }
}
