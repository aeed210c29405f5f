package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.permission.FlagSetter

/**
 * Start, end and cancel each write their own value into startState, while drag deltas go to
 * CornerResizeHandler with index 0.
 */
suspend fun PointerInputScope.zoomPanCoroutine(
    startState: MutableState<Any?>, left: Float, top: Float, right: Float, bottom: Float,
    width: Float, endState: MutableState<Any?>
) = detectDragGestures(
    onDragStart = StateSetter(startState, 3), onDragEnd = FlagSetter(startState, 5),
    onDragCancel = FlagSetter(startState, 6),
    onDrag = CornerResizeHandler(left, top, right, bottom, width, endState, 0)
)
