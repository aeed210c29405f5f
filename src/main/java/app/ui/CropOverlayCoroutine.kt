package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Only drag deltas are handled, by a CropOverlayState over the four bounds.
 */
suspend fun PointerInputScope.cropOverlayCoroutine(
    left: Float, top: Float, right: Float, bottom: Float, state: MutableState<Any?>
) = detectDragGestures(
    onDrag = CropOverlayState(left, top, right, bottom, state)
)
