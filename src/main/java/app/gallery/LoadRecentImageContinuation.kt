/*
 * Collects the lists from collectImages on the IO dispatcher and keeps the latest in
 * lastKnownSuccessfulImages; a failure is logged and leaves the previous value in place.
 */
package app.gallery

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal suspend fun GalleryViewModel.loadRecentImage() {
    try {
        val imagesFlow = flow<List<GalleryImage>> { collectImages(repository) }.flowOn(Dispatchers.IO)

        imagesFlow.collect {
            lastKnownSuccessfulImages = it
        }
    } catch (e: Exception) {
        Log.e("GalleryViewModel", "Error getting most recent image", e)
    }
}
