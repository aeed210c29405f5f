/*
 * Builds the batch import screen's first state. Each URI's preview is loaded in turn on the IO
 * dispatcher, and URIs whose preview comes back null are logged and skipped. The loaded previews
 * are published as Success along with every registered filter stock, the first stock as the
 * default, and that stock's stored grain intensity. If no preview loads, or any step throws,
 * viewModel.state gets an ErrorState instead.
 */
package app.crop

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.color.FilmPreset
import app.color.FilterRegistry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BatchPreviewLoader(
    private val viewModel: BatchImportViewModel,
    private val uris: List<Uri>,
) {
    suspend fun load() {
        val state = viewModel.state
        try {
            val images = ArrayList<ImageItem>()
            val availableFilters = FilterRegistry.allStocks()
            // With no registered stocks the method returns before any state is written, so the
            // state keeps whatever it held before.
            val defaultFilter: FilmPreset = availableFilters.firstOrNull() as FilmPreset? ?: return
            Log.d("BatchImportViewModel", "Loading preview bitmaps for ${uris.size} images")
            for (uri in uris) {
                Log.d("BatchImportViewModel", "Loading preview for URI: $uri")
                val previewBitmap = withContext(Dispatchers.IO) {
                    PreviewBitmapLoader(viewModel, uri, null).invokeSuspend(Unit) as Bitmap?
                }
                if (previewBitmap != null) {
                    images.add(ImageItem(previewBitmap, uri))
                    Log.d("BatchImportViewModel", "Successfully loaded preview for URI: $uri")
                } else {
                    Log.w("BatchImportViewModel", "Failed to load preview for URI: $uri")
                }
            }
            // Partial failure still counts as success: with 3 URIs of which 2 load, Success holds
            // 2 items.
            if (images.isEmpty()) {
                Log.e("BatchImportViewModel", "Failed to load any images")
                state.value = ErrorState("Failed to load any images", null, null)
            } else {
                Log.d("BatchImportViewModel", "Successfully loaded ${images.size} out of ${uris.size} images")
                val defaultIntensity = viewModel.grainIntensityPrefs.getIntensity(defaultFilter.id)
                val content = Success(images, availableFilters, defaultFilter, defaultIntensity, false, false)
                state.value = content
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled load ends the coroutine rather than being shown as an
            // ErrorState.
            throw e
        } catch (e: Exception) {
            Log.e("BatchImportViewModel", "Error loading images", e)
            state.value = ErrorState("Failed to load images: ${e.message}", null, null)
        }
    }
}
