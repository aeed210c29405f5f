package app.camera.controls

import app.camera2.CameraState
import app.camera2.CameraViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Keeps the preview's ready flag in step with the camera: true while the camera is available.
 * Collects for as long as the effect lives; never returns normally.
 */
class SensorAwaiter(
    private val viewModel: CameraViewModel,
    private val state: L.c0_2,
    completion: Continuation<Unit>?
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { viewModel.cameraStateFlow.collect { state.value = it == CameraState.AVAILABLE } }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
