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
 * CornerResizeHandler with index 2.
 */
suspend fun PointerInputScope.dragTopLeftCorner(
    dragState: L.V_2, scaleX: Float, scaleY: Float, ratio: Float, bitmapWidth: Float,
    bitmapHeight: Float, cropRect: L.V_2
) = detectDragGestures(
    onDragStart = dragStart(StateSetter(dragState, 5)),
    onDragEnd = dragEvent(FlagSetter(dragState.real as MutableState<*>, 9)),
    onDragCancel = dragEvent(FlagSetter(dragState.real as MutableState<*>, 10)),
    onDrag = drag(CornerResizeHandler(scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect, 2))
)
