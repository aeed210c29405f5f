/*
 * Takes requests from the shared Preloader queue one at a time, loads each URI that is not yet
 * cached as a scaled bitmap on Dispatchers.IO, and caches it. The loop ends when the queue is
 * empty or the scope is no longer active, and then sets Preloader.started back to false.
 */
package app.preload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.drainThumbnailQueue(contentResolver: android.content.ContentResolver) {
    while (isActive) {
        val request = Preloader.queue.poll() ?: break
        val uri = request.uri
        if (BitmapCache.getCachedBitmap(uri) == null) {
            try {
                val bitmap =
                    withContext(Dispatchers.IO,
                        LoadScaledBitmap(contentResolver, uri, request.targetSize, null) as suspend CoroutineScope.() -> android.graphics.Bitmap?
                    )
                bitmap?.let { BitmapCache.putBitmap(it, request.uri) }
            } catch (e: Exception) {
                // A failed load is skipped and the next request is taken.
            }
        }
    }
    Preloader.started = false
}
