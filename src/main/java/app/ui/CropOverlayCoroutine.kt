package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import adapters.drag

/**
 * Only drag deltas are handled, by a DragOffsetUpdater over the four bounds.
 */
suspend fun PointerInputScope.cropOverlayCoroutine(
    left: Float, top: Float, right: Float, bottom: Float, state: L.V_2
) = detectDragGestures(
    onDrag = drag(DragOffsetUpdater(left, top, right, bottom, state))
)
