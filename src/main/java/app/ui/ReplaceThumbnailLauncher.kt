/*
 * Moves replaceThumbnail onto the IO dispatcher, so opening the stream and decoding stay off the
 * caller's thread.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import app.gallery.GalleryImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.replaceThumbnailLauncher(
    source: GalleryImage?,
    lock: Mutex,
    context: Context,
    thumbnailState: MutableState<Bitmap?>,
    sizeState: MutableState<ImageBitmap?>
){
    // do heavy work safely off-main
    withContext(Dispatchers.IO) {
        // Suspends until replacement finishes, including its Main-dispatcher recycle step.
        replaceThumbnail(
            source,
            lock,
            context,
            thumbnailState,
            sizeState
        )
    }
}
