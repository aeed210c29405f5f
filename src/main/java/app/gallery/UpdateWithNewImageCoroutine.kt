package app.gallery

import android.app.Application
import android.net.Uri
import android.util.Log
import app.preload.BitmapCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Updates the view model's state to include a new image after an edit or adjustment.
 *
 * This function orchestrates several tasks:
 * - Calls [readExifLocation] to get location data and trigger a media scan.
 * - Constructs a [GalleryImage] object from the new image URI.
 * - Invalidates the thumbnail cache to ensure the new image appears correctly in the grid.
 * - Adds the new image to the list of [lastKnownSuccessfulImages].
 * - Explicitly transitions the UI to the grid view.
 * - Updates the [selectedImage] to the newly added image if it is newer than the current one.
 *
 * @param imageUri The URI of the new image.
 * @param presetId The label for the filter or edit state ("original" for an unedited image).
 * @param sidecarUri An optional URI for a sidecar file (e.g., the original image file).
 */
internal suspend fun GalleryViewModel.updateWithNewImage(
    imageUri: Uri,
    presetId: String?,
    sidecarUri: Uri?
) {
    val mutableSelectedImage = selectedImageMutable
    val application = getApplication<Application>()
    val paths = ArrayList<String>()

    // Runs on IO because readExifLocation resolves files, waits on the media scan and reads the
    // image stream. paths is filled as a side effect.
    val location = withContext(Dispatchers.IO) { readExifLocation(application, imageUri, sidecarUri, paths) }

    // dateTaken is the current time, not the EXIF time. A null label gives isFiltered = true.
    val newImage = GalleryImage(
        imageUri,
        Date(),
        presetId,
        location,
        !presetId.equals("original", ignoreCase = true),
        sidecarUri
    )

    // Create a temporary list containing the new image and its sidecar to invalidate caches
    val newImagesList = mutableListOf(newImage)
    // This comparison is case-sensitive, unlike isFiltered above, and a null label passes it.
    if (sidecarUri != null && presetId != "original") {
        // The sidecar entry shares the new image's date and location.
        val sidecarImage = GalleryImage(
            sidecarUri,
            newImage.dateTaken,
            "original", // The sidecar is the original version
            location,
            false,
            null
        )
        newImagesList.add(sidecarImage)
    }

    // Proactively invalidate thumbnail cache entries for any new URIs.
    newImagesList.forEach { BitmapCache.removeBitmap(it.uri) }
    Log.d("GalleryViewModel", "updateWithNewImage: Invalidated thumbnail cache for new images.")

    // Merge the new lists with the last known list
    val mergedList = (newImagesList + lastKnownSuccessfulImages).distinctBy { it.uri }
    // distinctBy keeps the first occurrence, so the new entries replace older ones with the same
    // uri. For example, with 10 known images of which one is the sidecar, the result has 11.
    lastKnownSuccessfulImages = mergedList
    Log.d("GalleryViewModel", "updateWithNewImage: Updated lastKnownSuccessfulImages, new count: ${lastKnownSuccessfulImages.size}")

    // Always transition to a success state to reflect changes.
    val newState = SuccessState(
        lastKnownSuccessfulImages,
        null, // Exit fullscreen
        false,
        -1
    )
    // Replaces any current state, whether fullscreen, grid or Error, with the grid.
    uiStateMutable.value = newState
    Log.d("GalleryViewModel", "updateWithNewImage: Updated view state to Success with new images.")

    // Select the new image if nothing is selected or it is newer than the current selection.
    val currentSelectedItem = mutableSelectedImage.value as GalleryImage?
    // after() is strict, so an equal timestamp keeps the current selection.
    if (currentSelectedItem == null || newImage.dateTaken.after(currentSelectedItem.dateTaken)) {
        mutableSelectedImage.value = newImage
    }
}
