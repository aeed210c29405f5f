package app.ui

import n0.z_2
import s.j

suspend fun app.ui.ObserveStateLaunch(
    primary: androidx.compose.runtime.MutableState<Any?>,
    secondary: androidx.compose.runtime.MutableState<Any?>,
    tertiary: androidx.compose.runtime.MutableState<Any?>,
) {
    j {
        // Runs ObserveStateAction inside j with the three states passed through unchanged.
        ObserveStateAction(primary, secondary, tertiary)
    }
}
