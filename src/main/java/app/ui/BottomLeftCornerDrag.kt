package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import adapters.drag
import adapters.dragEvent
import adapters.dragStart
import app.permission.FlagSetter

/**
 * Start, end and cancel each write their own value into dragState, while drag deltas go to
 * CornerResizeHandler with index 0.
 */
suspend fun PointerInputScope.dragBottomLeftCorner(
    dragState: L.V_2, scaleX: Float, scaleY: Float, ratio: Float, bitmapWidth: Float,
    bitmapHeight: Float, cropRect: L.V_2
) = detectDragGestures(
    onDragStart = dragStart(StateSetter(dragState, 3)),
    onDragEnd = dragEvent(FlagSetter(dragState.real as MutableState<*>, 5)),
    onDragCancel = dragEvent(FlagSetter(dragState.real as MutableState<*>, 6)),
    onDrag = drag(CornerResizeHandler(scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect, 0))
)
