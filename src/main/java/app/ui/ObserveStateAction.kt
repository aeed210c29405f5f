package app.ui

import n0.z_2

suspend fun app.ui.ObserveStateAction(
    primary: androidx.compose.runtime.MutableState<Any?>,
    secondary: androidx.compose.runtime.MutableState<Any?>,
    tertiary: androidx.compose.runtime.MutableState<Any?>,
) {
    w0 {
        // Passes the same three states, in the same order, to ZoomGestureCollector.
        ZoomGestureCollector(primary, secondary, tertiary)
    }
}
