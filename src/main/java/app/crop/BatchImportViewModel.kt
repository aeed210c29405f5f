/*
 * Loads previews for a picked set of images and then turns the selected ones into saved photos
 * that are added to the gallery. handleImagesSelection rejects an empty pick, or sets Empty and
 * launches the preview loader. processBatch later works through the items of a Success state one
 * at a time. It publishes Processing before each item and ends in BatchComplete, or stops early
 * with an ErrorState that carries a recoverable action. All of this goes through the shared state
 * flow, which resetState (also run from onCleared) returns to Idle after recycling any Success
 * previews.
 */
package app.crop

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.camera2.ErrorResult
import app.camera2.SuccessResult
import app.color.FilterRegistry
import app.gallery.GalleryViewModel
import app.imaging.ImageProcessor
import app.photo.PhotoPipeline
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.GrainIntensityPrefs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

/**
 * ViewModel importu masowego: przetwarza kolejno wybrane zdjęcia
 * i dodaje zapisane wyniki do galerii.
 */
class BatchImportViewModel(
    @JvmField val application: Application,
    @JvmField val imageProcessor: ImageProcessor,
    @JvmField val imageStorage: PhotoPipeline,
    private val galleryViewModel: GalleryViewModel,
    @JvmField val grainIntensityPrefs: GrainIntensityPrefs,
) : AndroidViewModel(application) {

    /** The batch state (Idle, Empty, ErrorState, Success, Processing, BatchComplete); the screens write it too. */
    @JvmField val state = MutableStateFlow<Any?>(Idle.INSTANCE)
    private val filterRegistry = FilterRegistry.Companion.getInstance()

    /** Obsługuje wynik wyboru obrazów */
    fun handleImagesSelection(uris: List<Uri>) {
        Log.d(TAG, "handleImagesSelection called with ${uris.size} URIs")
        // An empty pick goes straight to an ErrorState with no action and no URI, and no preview
        // loading is started.
        if (uris.isEmpty()) {
            Log.w(TAG, "No images selected")
            state.value = ErrorState("No images selected", null, null)
            return
        }

        Log.d(TAG, "Selected ${uris.size} images for batch import")
        // Empty replaces whatever was shown before at once, before the previews are ready.
        state.value = Empty.INSTANCE

        // Previews first; the screen then shows them to remove, pick a preset and process.
        viewModelScope.launch {
            // Running in viewModelScope means the preview load is cancelled when the ViewModel is
            // cleared.
            BatchPreviewLoader(this@BatchImportViewModel, uris).load()
        }
    }

    /**
     * Must run in a coroutine, and items are handled strictly in order. The Processing fraction is
     * index / size, so for 4 images it goes 0, 0.25, 0.5, 0.75 and never reaches 1; BatchComplete
     * marks the end instead.
     */
    internal suspend fun processBatch(batch: Success) {
        // These counters only feed BatchComplete and the closing log, so neither is reported when
        // the batch stops early.
        var successCount = 0
        var errorCount = 0

        (batch.selectedImages as List<ImageItem>).forEachIndexed { index, item ->
            state.value = Processing(
                batch.selectedImages.size,
                index,
                index.toFloat() / batch.selectedImages.size.toFloat(),
                resolveName(item.uri)
            )

            // An exception other than a cancellation counts as one failure and the loop continues.
            // The delay is skipped on this path.
            try {
                // The loop suspends here until this image's task returns, so two images are never
                // processed at the same time.
                val result = withContext(Dispatchers.IO) {
                    ProcessImageTask(this@BatchImportViewModel, item, batch).run()
                }

                when (result) {
                    is SuccessResult -> {
                        galleryViewModel.addImage(result.savedUri, null, batch.selectedPreset.id)
                        successCount++
                        Log.d(TAG, "Successfully processed image ${index + 1}/${batch.selectedImages.size}: ${result.savedUri}")
                    }
                    is ErrorResult -> {
                        errorCount++
                        Log.e(TAG, "Failed to process image ${index + 1}/${batch.selectedImages.size}: ${item.uri} - ${result.message}")
                        // A failure with a recoverable action ends the whole batch. The rest of
                        // the images are skipped, the ErrorState carries the action and the
                        // failing URI, and the return bypasses BatchComplete.
                        if (result.recoverableAction != null) {
                            Log.w(TAG, "Recoverable action available for ${item.uri}. Stopping batch.")
                            state.value = ErrorState(result.message, result.recoverableAction, item.uri)
                            return
                        }
                    }
                }

                // Krótkie opóźnienie między obrazami
                delay(100)

            } catch (e: CancellationException) {
                // Rethrowing keeps a scope cancellation from being counted as one failed image and
                // lets it stop the loop.
                throw e
            } catch (e: Exception) {
                errorCount++
                Log.e(TAG, "Unexpected error processing image ${item.uri} at index $index", e)
            }
        }

        // Pokaż wynik
        when {
            // The early return above already leaves the function. So this branch only fires if
            // another writer of state set a recoverable ErrorState during the loop, and then that
            // state is kept rather than overwritten.
            state.value is ErrorState && (state.value as? ErrorState)?.recoverableAction != null -> {
                // Batch został przerwany przez akcję wymagającą użytkownika
                return
            }
            else -> {
                // For example, 5 images with 4 saved and 1 failing without an action gives
                // BatchComplete(4, 1).
                state.value = BatchComplete(successCount, errorCount)
            }
        }

        Log.d(TAG, "Batch processing complete: $successCount succeeded, $errorCount failed")
    }

    /**
     * Takes DISPLAY_NAME from the first row of a content query. A null cursor, an empty cursor, a
     * missing column, a null value or any exception all give "Unknown".
     */
    private fun resolveName(uri: Uri): String {
        return try {
            application.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    if (nameIndex >= 0) cursor.getString(nameIndex) ?: "Unknown" else "Unknown"
                } else {
                    "Unknown"
                }
            } ?: "Unknown"
        } catch (e: Exception) {
            "Unknown"
        }
    }

    override fun onCleared() {
        resetState()
    }

    fun resetState() {
        Log.d(TAG, "Resetting state")

        // Zwolnij bitmapy ze Success
        val currentState = state.value
        // Only a Success state holds the previews released here. Bitmaps that are already recycled
        // are skipped, so a second reset does not recycle them twice.
        if (currentState is Success) {
            (currentState.selectedImages as List<ImageItem>).forEach { image ->
                image.previewBitmap?.let { if (!it.isRecycled) it.recycle() }
            }
        }

        state.value = Idle.INSTANCE
    }

    fun toggleSelectionMode() {
        // Does nothing unless the state is Success. It flips the grain slider its icon shows.
        val currentState = state.value as? Success ?: return
        state.value = Success.copy(currentState, null, null, 0f, !currentState.showGrainSlider, false, 45)
    }

    companion object {
        private const val TAG = "BatchImportViewModel"
    }
}
