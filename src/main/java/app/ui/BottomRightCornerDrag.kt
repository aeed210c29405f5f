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
 * CornerResizeHandler with index 1.
 */
suspend fun PointerInputScope.dragBottomRightCorner(
    dragState: L.V_2, scaleX: Float, scaleY: Float, ratio: Float, bitmapWidth: Float,
    bitmapHeight: Float, cropRect: L.V_2
) = detectDragGestures(
    onDragStart = dragStart(StateSetter(dragState, 4)),
    onDragEnd = dragEvent(FlagSetter(dragState.real as MutableState<*>, 7)),
    onDragCancel = dragEvent(FlagSetter(dragState.real as MutableState<*>, 8)),
    onDrag = drag(CornerResizeHandler(scaleX, scaleY, ratio, bitmapWidth, bitmapHeight, cropRect, 1))
)
