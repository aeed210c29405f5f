/*
 * Shows a focus marker at a tapped preview point and has the camera controller focus there. In
 * manual focus, it then hides the marker two seconds later. SetFocusPointTask wraps that suspend
 * call as a block that takes a scope and a continuation.
 */
package app.camera2

import android.util.Log
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class FocusPointCoroutine(
    private val x: Float,
    private val y: Float,
    private val viewModel: CameraViewModel
) {

    suspend operator fun invoke() {
        viewModel.selectedCamera.run {
            Log.d("CameraViewModel", "Focus point selected: ($x, $y)")

            value = FocusPoint(x, y, true)

            viewModel.cameraController.focusAt(x, y)
            delay(1000)
            // In any other focus state the run ends after one second without hiding the marker.
            if (viewModel.focusStateFlow.value is Manual) {
                delay(1000)
                val currentFocus = value as FocusPoint?
                if (currentFocus != null && currentFocus.focusX == x && currentFocus.focusY == y) {
                    value = FocusPoint.hide(currentFocus)
                }
            }
        }
    }
}

/** Launched on a tap in the preview: runs FocusPointCoroutine for the tapped point. */
class SetFocusPointTask(
    private val x: Float,
    private val y: Float,
    private val viewModel: CameraViewModel,
    completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { FocusPointCoroutine(x, y, viewModel)() }.startCoroutineUninterceptedOrReturn(completion)
}
