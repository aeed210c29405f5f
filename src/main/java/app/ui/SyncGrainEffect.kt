package app.ui

import androidx.compose.runtime.MutableState
import app.crop.ImportViewState

/**
 * Copies the grain only from Success. Any other state leaves currentGrain as it was.
 */
fun SyncGrainEffect(
    importState: MutableState<ImportViewState>, currentGrain: MutableState<Float>
) {
    val state = importState.value
    if (state is ImportViewState.Success) {
        currentGrain.value = state.grainIntensity
    }
}
