package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.permission.FlagSetter

/**
 * Start, end and cancel each write their own value into startState, while drag deltas go to
 * CornerResizeHandler with index 3.
 */
suspend fun PointerInputScope.zoomFitCoroutine(
    startState: MutableState<Any?>, left: Float, top: Float, right: Float, bottom: Float,
    width: Float, endState: MutableState<Any?>
) = detectDragGestures(
    onDragStart = StateSetter(startState, 6), onDragEnd = FlagSetter(startState, 11),
    onDragCancel = FlagSetter(startState, 12),
    onDrag = CornerResizeHandler(left, top, right, bottom, width, endState, 3)
)
