/*
 * Resets focus for the autofocus toggle according to the current focus state. When Idle, a marker
 * is shown at the preview centre (0.5, 0.5), the controller focuses there, and the marker is
 * hidden two seconds later. When Manual, the Camera2 manager returns to autofocus and the marker
 * is cleared. The Function2 form lets it start as a coroutine block.
 */
package app.camera2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ResetFocusCoroutine(
    private val viewModel: CameraViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The autofocus toggle launches it as a coroutine block. */
    constructor(viewModel: CameraViewModel, completion: Continuation<Unit>?) : this(viewModel)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { invoke() }.startCoroutineUninterceptedOrReturn(completion)

    suspend operator fun invoke() {
        val controller = viewModel.cameraController
        val selectedCamera = viewModel.selectedCamera
        val cameraState = viewModel.focusStateFlow

        // Any other focus state leaves focus and the marker untouched.
        when (cameraState.value) {
            is Idle -> {
                FocusPoint(0.5f, 0.5f, true).also {
                    selectedCamera.run {
                        value = it
                        controller.focusAt(0.5f, 0.5f)
                        delay(2000)
                        value = FocusPoint.hide(it)
                    }
                }
            }
            is Manual -> {
                (controller.camera2Manager as Camera2Manager).resetFocusToAuto()
                selectedCamera.value = null
            }
        }
    }
}
