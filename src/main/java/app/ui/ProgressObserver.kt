package app.ui

import androidx.compose.runtime.MutableState
import app.crop.ImportViewState
import kotlinx.coroutines.CoroutineScope

// integrate observer
fun CoroutineScope.progressObserver(importState: MutableState<ImportViewState>, progress: MutableState<Float?>) {
    // Only Success carries grainIntensity; any other state leaves progress unchanged.
    if (importState.value is ImportViewState.Success) {
        progress.value = (importState.value as ImportViewState.Success).grainIntensity
    }
}
