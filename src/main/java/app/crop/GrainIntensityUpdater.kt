/*
 * Re-renders the preview at a new grain intensity. It first publishes the current image marked as
 * processing with the new intensity. It then renders the image's uri, preset and EV with that
 * intensity on the IO dispatcher and publishes the result.
 */
package app.crop

import app.camera2.loadBitmap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrainIntensityUpdater(
    private val viewModel: CropViewModel,
    private val currentImage: CropUiState,
    private val grainIntensity: Float,
) {
    suspend fun update() {
        try {
            viewModel.uiState.value = currentImage.copy(
                isProcessing = true,
                grainIntensity = grainIntensity
            )
            val imageRepository = viewModel.imageRepository
            val uri = currentImage.imageUri
            val preset = currentImage.currentPreset
            val evValue = currentImage.evValue
            val bitmap = withContext(Dispatchers.IO) {
                loadBitmap(
                    uri,
                    preset,
                    evValue,
                    grainIntensity,
                    imageRepository
                )
            }
            // Both branches copy currentImage as captured at construction, so a null render keeps
            // the old preview but still records the new intensity.
            if (bitmap != null) {
                viewModel.uiState.value = currentImage.copy(
                    previewBitmap = bitmap,
                    isProcessing = false,
                    grainIntensity = grainIntensity
                )
            } else {
                viewModel.uiState.value = currentImage.copy(
                    isProcessing = false,
                    grainIntensity = grainIntensity
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any failure other than cancellation replaces the whole image state with an
            // ErrorResult.
            viewModel.uiState.value = ErrorResult("Failed to update grain intensity: ${e.message}")
        }
    }
}
