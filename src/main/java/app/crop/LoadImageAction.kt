/*
 * Loads a picked image into the crop screen's state. It first publishes a loading state and drops
 * the repository's data for any earlier pending image that differs from this one. It then checks
 * on the IO dispatcher that the image can be read, and builds an unfiltered bitmap and a
 * preset-filtered bitmap through the view model's image repository. Each failure writes an
 * ErrorResult and returns early. On success the uri becomes the pending one and a CropUiState is
 * published with the preset's saved grain intensity. Cancellation is rethrown so the coroutine
 * stops instead of showing an error.
 */
package app.crop

import android.net.Uri
import app.color.FilmPreset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Handles loading and processing the initial image
 */
internal class LoadImageAction(
    private val viewModel: CropViewModel,
    private val uri: Uri,
    private val preset: FilmPreset
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val imageRepository = viewModel.imageRepository

        try {
            // Observers see the loading state before any disk or decoding work begins.
            uiState.value = LoadingResult.INSTANCE

            viewModel.pendingUri?.let { existingUri ->
                if (existingUri != uri) {
                    // Reopening the same uri keeps its cached data; only a different, earlier
                    // pending image is invalidated.
                    imageRepository.invalidateImage(existingUri)
                }
            }

            val canReadImage = withContext(Dispatchers.IO) {
                ImageReadabilityCheck(viewModel, uri, null).invokeSuspend(Unit) as Boolean
            }
            if (!canReadImage) {
                uiState.value = ErrorResult("Unable to read selected image")
                return
            }

            // Process original bitmap
            var originalBitmap = imageRepository.processImage(uri, FilmPreset.DEFAULT, 0f)

            if (originalBitmap == null) {
                uiState.value = ErrorResult("Failed to generate preview")
                return
            }

            // Process the bitmap with the filter
            val processedBitmap = if (preset == FilmPreset.DEFAULT) {
                // With the default preset, the filtered bitmap is a mutable copy of the original,
                // so the state holds two separate bitmap objects; ARGB_8888 is used when the
                // source config is null.
                originalBitmap.copy(originalBitmap.config ?: android.graphics.Bitmap.Config.ARGB_8888, true)
            } else {
                imageRepository.processImage(uri, preset, -1f)
            }

            if (processedBitmap == null) {
                // No state will hold the original bitmap on this path, so it is released before
                // the error is shown.
                originalBitmap?.recycle()
                uiState.value = ErrorResult("Failed to generate preview")
                return
            }

            viewModel.pendingUri = uri

            // Grain starts at the intensity saved for this preset id.
            uiState.value = CropUiState(uri, preset, processedBitmap, originalBitmap,
                viewModel.grainIntensityPrefs.getIntensity(preset.id), 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            uiState.value = ErrorResult("Failed to process image: ${e.message}")
        }
    }

}
