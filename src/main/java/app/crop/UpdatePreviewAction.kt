package app.crop

import app.camera2.LoadBitmapCoroutine
import app.color.FilmPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles updating the preview with new EV value
 */
private class UpdatePreviewAction(
    private val viewModel: CropViewModel,
    private val state: CropUiState,
    private val newEvValue: Float
) {
    suspend operator fun invoke() {
        val _uiState = viewModel.uiState
        val imageProcessor = viewModel.imageProcessor
        
        try {
            // Publishes the new EV and sets isProcessing before loading, so the UI shows the
            // slider value while the bitmap is rebuilt.
            _uiState.value = state.copy(
                isProcessing = true,
                evValue = newEvValue
            )
            
            // ✅ Background-thread bitmap processing with EV applied
            val bitmap = withContext(Dispatchers.IO) {
                LoadBitmapCoroutine(
                    uri = state.imageUri,
                    preset = state.currentPreset,
                    evAdjustment = newEvValue,
                    grainAmount = state.grainIntensity,
                    imageProcessor = imageProcessor
                )
            }
            
            // On a null bitmap the old preview stays, but isProcessing is cleared and the new EV
            // kept.
            if (bitmap != null) {
                // Also regenerate the unfiltered original bitmap for before/after comparison
                val originalBitmapWithEV = imageProcessor.processImage(state.imageUri, FilmPreset.DEFAULT, 0f)
                
                // Built from the captured state, not the current uiState value, so changes made
                // during the load are overwritten.
                _uiState.value = state.copy(
                    previewBitmap = bitmap,
                    originalBitmap = originalBitmapWithEV,
                    showOriginal = false,
                    isProcessing = false, evValue = newEvValue
                )
            } else {
                _uiState.value = state.copy(isProcessing = false, evValue = newEvValue)
            }
        } catch (e: Exception) {
            // Any exception replaces the whole crop state with an error result.
            _uiState.value = ErrorResult("Failed to update EV: ${e.message}")
        }
    }
}
