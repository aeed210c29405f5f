/*
 * Re-renders the preview from the current CropUiState's uri, preset and EV, and stores it with
 * processing cleared. Any other state makes this a no-op, and a null bitmap leaves the state
 * unchanged. Non-cancellation exceptions replace the state with an error.
 */
package app.crop

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Handles restoring the current preview
 */
private class RestorePreviewAction(
    private val viewModel: CropViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val currentState = uiState.value as? CropUiState ?: return
        
        try {
            val restoredBitmap = viewModel.imageRepository.processImage(currentState.imageUri, currentState.currentPreset, currentState.evValue)
            if (restoredBitmap != null) {
                uiState.value = currentState.copy(previewBitmap = restoredBitmap, isProcessing = false)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = ErrorResult("Failed to restore preview: ${e.message}")
        }
    }
}
