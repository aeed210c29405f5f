package app.crop

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.color.FilmPreset
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the cropped bitmap into a cache file, makes it the pending image and publishes its first
 * preview state. Every failure ends in an ErrorResult instead of a thrown exception; a cancellation
 * is thrown on.
 */
class CroppedImageSaver(
    private val viewModel: CropViewModel,
    private val sourceBitmap: Bitmap,
    private val outputUri: Uri,
) {
    suspend fun save() {
        val uiStateFlow = viewModel.uiState
        val imageRepository = viewModel.imageRepository
        try {
            // Loading is published first, so progress shows during the cache write and both
            // preview renders.
            uiStateFlow.value = LoadingResult.INSTANCE

            // A recycled bitmap cannot be copied, so it is rejected before the copy.
            if (sourceBitmap.isRecycled) {
                Log.e("ImportViewModel", "setCroppedImage: Received an already recycled bitmap.")
                uiStateFlow.value = ErrorResult("Failed to process cropped image: bitmap was recycled.")
                return
            }

            // A null config falls back to ARGB_8888. The copy is mutable.
            val croppedBitmap = sourceBitmap.copy(sourceBitmap.config ?: Bitmap.Config.ARGB_8888, true)

            // Store the cropped bitmap to a temp file
            val tempUri = withContext(Dispatchers.IO) {
                SaveBitmapToCache(viewModel, croppedBitmap, outputUri, null).invokeSuspend(Unit) as Uri?
            }

            if (tempUri != null) {
                // Clean up previous temp file if it exists and is different
                val previousUri = viewModel.pendingUri
                // The old temp file is deleted only once a new one exists and differs. A failed
                // save keeps the previous pending image, and the same URI is never deleted.
                if (previousUri != null && previousUri != tempUri) {
                    imageRepository.deleteTempFile(previousUri)
                }

                // Update the pending URI
                viewModel.pendingUri = tempUri

                // Generate initial preview
                val previewBitmap = imageRepository.generatePreview(
                    tempUri,
                    FilmPreset.DEFAULT,
                    0.0f
                )

                // The fallback for the second render copies this one, so only this render failing
                // is an error.
                if (previewBitmap != null) {
                    // Generate the displayed preview, falling back to a copy of the first one
                    val unfilteredBitmap = imageRepository.generatePreview(
                        tempUri,
                        FilmPreset.DEFAULT,
                        -1.0f
                    ) ?: previewBitmap.copy(previewBitmap.config ?: Bitmap.Config.ARGB_8888, true)

                    uiStateFlow.value = CropUiState(tempUri, FilmPreset.DEFAULT, unfilteredBitmap, previewBitmap, false, false, 0.0f, false, 0.0f,
                        false, 100.0f)
                } else {
                    uiStateFlow.value = ErrorResult("Failed to generate preview for cropped image")
                }
            } else {
                uiStateFlow.value = ErrorResult("Failed to process cropped image (temp file creation failed)")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ImportViewModel", "Error in setCroppedImage", e)
            uiStateFlow.value = ErrorResult("Failed to process cropped image: ${e.message}")
        }
    }
}
