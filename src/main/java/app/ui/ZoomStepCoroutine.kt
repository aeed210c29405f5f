package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.permission.FlagSetter

/**
 * Start, end and cancel each write their own value into startState, while drag deltas go to
 * CornerResizeHandler with index 1.
 */
suspend fun PointerInputScope.zoomStepCoroutine(
    startState: MutableState<Any?>, left: Float, top: Float, right: Float, bottom: Float,
    width: Float, endState: MutableState<Any?>
) = detectDragGestures(
    onDragStart = StateSetter(startState, 4), onDragEnd = FlagSetter(startState, 7),
    onDragCancel = FlagSetter(startState, 8),
    onDrag = CornerResizeHandler(left, top, right, bottom, width, endState, 1)
)
