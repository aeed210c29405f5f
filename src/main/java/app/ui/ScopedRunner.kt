package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.camera2.CameraViewModel

/**
 * Suspends while tap detection runs; each tap's offset goes to the view model with the shared
 * state.
 */
suspend fun PointerInputScope.scopedRunner(
    viewModel: CameraViewModel,
    state: MutableState<CameraPreviewState>
) {
    // Forward taps on the preview to the view model
    detectTapGestures(onTap = { offset ->
        viewModel.onPreviewTap(offset, state)
    })
}
