package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import app.gallery.GalleryImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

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
                val old = thumbnailState.value
                thumbnailState.value = null
                sizeState.value = null   // clear overlay immediately
                withContext(Dispatchers.Main + NonCancellable) { old?.takeIf { !it.isRecycled }?.recycle() }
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
            // The states drop the old bitmap first, and it is recycled on the main thread, where it
            // is drawn; holding the lock keeps another writer from swapping or recycling it at the
            // same time.
            val old = thumbnailState.value
            thumbnailState.value = decoded
            // A null decode clears the overlay too, and an asImageBitmap failure becomes null here
            // instead of reaching the outer catch.
            sizeState.value = decoded?.takeIf { !it.isRecycled }?.let {
                try { it.asImageBitmap() } catch (_: Exception) { null }
            }
            withContext(Dispatchers.Main + NonCancellable) { old?.takeIf { !it.isRecycled }?.recycle() }
        }
    } catch (_: Exception) {
        // Any failure also clears the overlay so no stale thumbnail appears
        lock.withLock {
            thumbnailState.value = null
            sizeState.value = null
        }
    }
}
