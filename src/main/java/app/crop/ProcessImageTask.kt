/*
 * Exports one batch item. The source image is decoded once to confirm it is readable. An
 * ImageSaveTask then applies the batch's preset, border choice and grain intensity, with EV fixed
 * at -1, on the IO dispatcher, and its CameraResult is returned. Exceptions are caught and turned
 * into an ErrorResult naming the URI.
 */
package app.crop

import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import app.camera2.CameraResult
import app.camera2.ErrorResult
import app.camera2.ImageSaveTask
import app.permission.LabelMapper
import app.processing.Camera2Components
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProcessImageTask(
    private val viewModel: BatchImportViewModel,
    private val item: ImageItem,
    private val settings: Success,
) {
    suspend fun run(): CameraResult {
        val context = viewModel.application
        val uri: Uri = item.uri
        try {
            // Decode the image
            val inputStream = context.contentResolver.openInputStream(uri)
            // The decoded bitmap only serves to check that decoding succeeds; the save task
            // receives the URI, not this bitmap.
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()

            if (bitmap == null) {
                Log.e("BatchImportViewModel", "Failed to decode image: $uri")
                // ErrorResult here is the imported camera2 type, so it can be returned as a
                // CameraResult.
                return ErrorResult("Failed to decode image: $uri", null)
            }

            // Process with Camera2 dependencies
            val imageProcessor = Camera2Components(
                context,
                viewModel.imageProcessor,
                viewModel.imageStorage
            )

            val result = withContext(Dispatchers.IO) {
                ImageSaveTask(
                    LabelMapper(8),
                    imageProcessor,
                    uri,
                    settings.selectedPreset,
                    settings.addBorder,
                    -1.0f,
                    settings.grainIntensity,
                    null
                ).o(Unit) as CameraResult
            }

            // Freed once the save task has finished, since nothing else uses the check bitmap.
            if (!bitmap.isRecycled) {
                bitmap.recycle()
            }

            return result
        } catch (e: Exception) {
            Log.e("BatchImportViewModel", "Error processing image in processImage function: $uri", e)
            return ErrorResult("Error processing image: $uri - ${e.message}", null)
        }
    }
}
