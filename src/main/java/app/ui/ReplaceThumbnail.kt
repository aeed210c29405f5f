package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.gallery.GalleryImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Replaces the shown thumbnail with the decoded source; a null or unopenable source, or any
 * exception, leaves both states null.
 */
suspend fun CoroutineScope.replaceThumbnail(
    source: GalleryImage?,
    lock: Mutex,
    context: Context,
    thumbnailState: MutableState<Bitmap?>,
    sizeState: MutableState<ImageBitmap?>
) {
    // Distinguish: a missing or unreadable source clears, a readable one gets decoded
    val canOpen = source?.let { img ->
        try { context.contentResolver.openInputStream(img.uri)?.close() != null }
        catch (_: Exception) { false }
    } ?: false

    try {
        // ---- Deletion path: clear everything ----
        if (!canOpen) {
            lock.withLock {
                thumbnailState.value?.takeIf { !it.isRecycled }?.recycle()
                thumbnailState.value = null
                sizeState.value = null   // clear overlay immediately
            }
            return
        }

        // ---- Decode on IO ----
        val decoded = source?.let { context.contentResolver.openInputStream(it.uri) }?.use { ins ->
            BitmapFactory.decodeStream(ins)
        }

        // Exact replacement, no keeping the existing image on null:
        // the overlay is removed when the next image is invalid or missing.
        lock.withLock {
            // The old bitmap is recycled before the state drops it; holding the lock keeps another
            // writer from swapping or recycling it at the same time.
            thumbnailState.value?.takeIf { !it.isRecycled }?.recycle()
            thumbnailState.value = decoded
            // A null decode clears the overlay too, and an asImageBitmap failure becomes null here
            // instead of reaching the outer catch.
            sizeState.value = decoded?.takeIf { !it.isRecycled }?.let {
                try { it.asImageBitmap() } catch (_: Exception) { null }
            }
        }
    } catch (_: Exception) {
        // Any failure also clears the overlay so no stale thumbnail appears
        lock.withLock {
            thumbnailState.value = null
            sizeState.value = null
        }
    }
}
