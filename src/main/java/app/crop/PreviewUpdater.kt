/*
 * Applies a film preset to the cropped image. It marks the state as processing, looks up the
 * preset's stored grain intensity and renders the filtered preview on the IO dispatcher. It then
 * renders an unfiltered DEFAULT preview for comparison and publishes both in one state update.
 */
package app.crop

import app.camera2.loadBitmap
import app.color.FilmPreset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches the image to preset, resetting EV to -1 and grain to that preset's default intensity.
 */
class PreviewUpdater(
    private val viewModel: CropViewModel,
    private val image: CropUiState,
    private val preset: FilmPreset,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets the object be passed wherever a suspend
     * CoroutineScope block is expected; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        try {
            val uiStateFlow = viewModel.uiState
            uiStateFlow.value = image.copy(isProcessing = true)
            val grainIntensityPrefs = viewModel.grainIntensityPrefs
            val presetId = preset.id
            val defaultGrainIntensity = grainIntensityPrefs.getIntensity(presetId)
            val imageRepository = viewModel.imageRepository
            val uri = image.imageUri
            val previewBitmap = withContext(Dispatchers.IO) {
                loadBitmap(
                    uri,
                    preset,
                    -1.0f,
                    defaultGrainIntensity,
                    imageRepository
                )
            }

            if (previewBitmap != null) {
                // Runs on the caller's dispatcher, outside withContext; a null result is stored as
                // it is rather than treated as a failure.
                val unfilteredBitmap = imageRepository.generatePreview(
                    uri,
                    FilmPreset.DEFAULT,
                    0.0f
                )

                // The comparison toggle is switched off so the newly filtered preview is what
                // shows.
                uiStateFlow.value = image.copy(
                    currentPreset = preset,
                    previewBitmap = previewBitmap,
                    unfilteredPreviewBitmap = unfilteredBitmap,
                    showUnfiltered = false,
                    isProcessing = false,
                    evValue = -1.0f,
                    grainIntensity = defaultGrainIntensity
                )
            } else {
                uiStateFlow.value = ErrorResult("Failed to update preview")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Read again here because the local from the try block is out of scope in the catch.
            val uiStateFlow = viewModel.uiState
            uiStateFlow.value = ErrorResult("Failed to update preview: ${e.message}")
        }
    }
}
