package app.camera2

import android.util.Log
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
            // In manual mode the marker hides after one more second. Exact float equality detects
            // a newer tap, which keeps its own marker. Other modes leave the marker shown.
            if (viewModel.cameraStateFlow.state.value is CameraMode.Manual) {
                delay(1000)
                val currentFocus = value
                if (currentFocus != null && currentFocus.focusX == x && currentFocus.focusY == y) {
                    value = FocusPoint.hide(currentFocus)
                }
            }
        }
    }
}
