/*
 * Releases a thumbnail while holding the mutex: it recycles the bitmap if still live, then clears
 * both the bitmap and image-bitmap states.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun CoroutineScope.clearThumbnail(
    lock: Mutex,
    thumbnailState: MutableState<Bitmap?>,
    sizeState: MutableState<ImageBitmap?>
) {
    lock.withLock {
        // The recycled check avoids recycling twice when another path already freed it.
        thumbnailState.value?.takeIf { !it.isRecycled }?.recycle()
        thumbnailState.value = null
        sizeState.value = null
    }
}
