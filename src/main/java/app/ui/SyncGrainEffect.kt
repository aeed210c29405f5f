/*
 * Copies the grain intensity from a Success import state into currentGrain. Any other state leaves
 * it unchanged.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.crop.Success

fun SyncGrainEffect(
    importState: State<*>, currentGrain: MutableState<Float>
) {
    val state = importState.value
    if (state is Success) {
        currentGrain.value = state.grainIntensity
    }
}
