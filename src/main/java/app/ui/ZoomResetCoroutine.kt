package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.permission.FlagSetter

/**
 * Start, end and cancel each write their own value into startState, while drag deltas go to
 * CornerResizeHandler with index 2.
 */
suspend fun PointerInputScope.zoomResetCoroutine(
    startState: MutableState<Any?>, left: Float, top: Float, right: Float, bottom: Float,
    width: Float, endState: MutableState<Any?>
) = detectDragGestures(
    onDragStart = StateSetter(startState, 5), onDragEnd = FlagSetter(startState, 9),
    onDragCancel = FlagSetter(startState, 10),
    onDrag = CornerResizeHandler(left, top, right, bottom, width, endState, 2)
)
