/*
 * When the import state is a crop state, copies its grain intensity into the progress state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.crop.CropUiState
import app.crop.ImportViewState
import kotlinx.coroutines.CoroutineScope

// integrate observer
fun CoroutineScope.progressObserver(importState: MutableState<ImportViewState>, progress: MutableState<Float?>) {
    // Any other state leaves progress unchanged.
    if (importState.value is CropUiState) {
        progress.value = (importState.value as CropUiState).grainIntensity
    }
}
