package app.gallery

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * Triggers an asynchronous refresh of the image list from the repository and updates the UI state.
 *
 * It fetches images, updates `lastKnownSuccessfulImages`, and then updates `uiState`
 * based on what the current UI state was. On failure, an error state is only shown
 * if the state was not already a success state.
 */
internal suspend fun GalleryViewModel.triggerImageRefreshCoroutine() {
    // Read before fetching so the catch block knows whether a Success state was already showing.
    // True for any Success, whether grid or fullscreen.
    val wasSuccess = uiState.value is SuccessState
    try {
        Log.d("GalleryViewModel", "triggerAsyncImageRefresh: Fetching images from repository")
        // first() takes only the current emission, so this is a one-shot refresh rather than an
        // ongoing collection.
        val images = repository.getImages().first()
        Log.d("GalleryViewModel", "triggerAsyncImageRefresh: Images fetched, count: ${images.size}")
        // Stored before the state update, so later merges start from this list.
        lastKnownSuccessfulImages = images

        // update may rerun this lambda if uiState changes at the same time, so it derives the next
        // state only from currentUiValue and images.
        uiStateMutable.update { currentUiValue ->
            val currentSelectedImageUri = (currentUiValue as? SuccessState)?.selectedImage?.uri
            val inFullscreen = (currentUiValue as? SuccessState)?.isFullscreenMode == true

            val nextState: GalleryUiState

            // Fullscreen is kept only if the selected image still exists in the refreshed list.
            // The match is by uri because the refreshed entries are new objects.
            if (inFullscreen && currentSelectedImageUri != null) {
                val refreshedSelectedImage = images.firstOrNull { it.uri == currentSelectedImageUri }
                if (refreshedSelectedImage != null) {
                    Log.d("GalleryViewModel", "triggerAsyncImageRefresh: In fullscreen, selected image found. Updating list.")
                    // initialIndex points into the new list. For example, if the selected uri is
                    // now third, it is 2.
                    nextState = SuccessState(
                        images, // This is the full list
                        refreshedSelectedImage,
                        true,
                        images.indexOf(refreshedSelectedImage) // Index in the new full list
                    )
                } else {
                    Log.d("GalleryViewModel", "triggerAsyncImageRefresh: In fullscreen, selected image NOT found. Transitioning to grid.")
                    nextState = SuccessState(
                        images, // This is the full list
                        null,
                        false,
                        -1
                    )
                }
            } else { // Not in fullscreen, or no selected image
                Log.d("GalleryViewModel", "triggerAsyncImageRefresh: Updating grid view or initial load.")
                nextState = SuccessState(
                    images, // This is the full list
                    null,
                    false,
                    -1
                )
            }
            nextState
        }
        // This always picks the first image of the new list, independent of the fullscreen
        // selection above. An empty list sets it to null.
        selectedImageMutable.value = images.firstOrNull() // Update selectedImage to the first of the newly loaded full list
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("GalleryViewModel", "triggerAsyncImageRefresh: Failed to load images", e)

        // A failed refresh leaves an existing Success on screen with its images, rather than
        // replacing it with an error.
        if (!wasSuccess) { // Only set error if the state was not already Success
            uiStateMutable.value = ErrorState("Failed to load images: ${e.message}")
        }
    }
}
