/*
 * Hides the controls 300 ms after it runs, unless no interaction has been counted yet.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun HideAfterDelay(
    interactionCount: MutableState<Int>,
    showControls: MutableState<Boolean>
) {
    if (interactionCount.value == 0) return
    delay(300)
    if (showControls.value) {
        showControls.value = false
    }
}
