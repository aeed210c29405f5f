package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import adapters.drag
import adapters.dragEvent
import adapters.dragStart
import app.permission.FlagSetter

/**
 * Start, end and cancel each write their own value into startState, while drag deltas go to
 * CornerResizeHandler with index 0.
 */
suspend fun PointerInputScope.zoomPanCoroutine(
    startState: L.V_2, left: Float, top: Float, right: Float, bottom: Float,
    width: Float, endState: L.V_2
) = detectDragGestures(
    onDragStart = dragStart(StateSetter(startState, 3)),
    onDragEnd = dragEvent(FlagSetter(startState.real as MutableState<*>, 5)),
    onDragCancel = dragEvent(FlagSetter(startState.real as MutableState<*>, 6)),
    onDrag = drag(CornerResizeHandler(left, top, right, bottom, width, endState, 0))
)
