/*
 * Re-renders the preview for a new EV value. It first publishes the state with processing on and
 * the new EV, then renders the filtered bitmap with loadBitmap on the IO dispatcher. After that it
 * rebuilds the unfiltered bitmap for the before/after comparison. Every later state is copied from
 * the state passed in, not from the current uiState value, so changes made in the meantime are
 * replaced.
 */
package app.crop

import app.camera2.loadBitmap
import app.color.FilmPreset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles updating the preview with new EV value
 */
internal class UpdatePreviewAction(
    private val viewModel: CropViewModel,
    private val state: CropUiState,
    private val newEvValue: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val imageRepository = viewModel.imageRepository
        
        try {
            uiState.value = state.copy(
                isProcessing = true,
                evValue = newEvValue
            )
            
            // Background-thread bitmap processing with EV applied
            val bitmap = withContext(Dispatchers.IO) {
                // The EV goes in as callbackWidth and the grain intensity as callbackHeight, with
                // the repository passed as math.
                loadBitmap(
                    uri = state.imageUri,
                    preset = state.currentPreset,
                    callbackWidth = newEvValue,
                    callbackHeight = state.grainIntensity,
                    math = imageRepository
                )
            }
            
            if (bitmap != null) {
                // Also regenerate the unfiltered original bitmap for before/after comparison
                val originalBitmapWithEV = imageRepository.processImage(state.imageUri, FilmPreset.DEFAULT, 0f)
                
                uiState.value = state.copy(
                    previewBitmap = bitmap,
                    unfilteredPreviewBitmap = originalBitmapWithEV,
                    showUnfiltered = false,
                    isProcessing = false, evValue = newEvValue
                )
            } else {
                // A null render keeps the previous bitmaps and only clears processing, so the new
                // EV value is still kept.
                uiState.value = state.copy(isProcessing = false, evValue = newEvValue)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception replaces the whole crop state with an error result.
            uiState.value = ErrorResult("Failed to update EV: ${e.message}")
        }
    }
}
