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
 * CornerResizeHandler with index 1.
 */
suspend fun PointerInputScope.zoomStepCoroutine(
    startState: L.V_2, left: Float, top: Float, right: Float, bottom: Float,
    width: Float, endState: L.V_2
) = detectDragGestures(
    onDragStart = dragStart(StateSetter(startState, 4)),
    onDragEnd = dragEvent(FlagSetter(startState.real as MutableState<*>, 7)),
    onDragCancel = dragEvent(FlagSetter(startState.real as MutableState<*>, 8)),
    onDrag = drag(CornerResizeHandler(left, top, right, bottom, width, endState, 1))
)
