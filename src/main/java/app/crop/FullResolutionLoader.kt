/*
 * Decodes the full-resolution image for the URI held in an ImageLoaded crop state and publishes
 * the result through the view model's mutableState. The decode runs on the IO dispatcher. Success
 * sets CropComplete and then recycles the preview bitmap. A null decode or any exception ends in
 * LoadError. The class can also be invoked as a suspend function of a CoroutineScope, which it
 * ignores.
 */
package app.crop

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads full-resolution bitmap for final crop and completes the flow.
 */
class FullResolutionLoader(private val viewModel: CropViewModel2, private val cropState: CropEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = load()

    suspend fun load() {
        try {
            // If the state is not ImageLoaded, this cast throws a ClassCastException, which the
            // generic handler below turns into LoadError.
            cropState as ImageLoaded
            val fullBitmap = withContext(Dispatchers.IO) { viewModel.loadFullResolutionCoroutine(cropState.imageUri) }
            if (fullBitmap == null) {
                viewModel.mutableState.value = LoadError("Failed to load full resolution image.")
                return
            }
            viewModel.mutableState.value = CropComplete(fullBitmap, cropState.imageUri)
            // The preview is recycled only after the state has moved to CropComplete, and a null
            // decode returns early without recycling it.
            cropState.previewBitmap.recycle()
            return
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of reporting LoadError.
            throw e
        } catch (e: Exception) {
            Log.e("CropViewModel", "Error skipping crop", e)
            (viewModel.mutableState.value as? ImageLoaded)?.let {
                viewModel.mutableState.value = ImageLoaded.`copy$default`(it, null, null, false, 12)
            }
            viewModel.mutableState.value = LoadError("Error loading full resolution image: ${e.message}")
        }
    }
}
