/*
 * Loads a grid cell's thumbnail only while its state is empty. It reads the URI at the target size
 * on the IO dispatcher, caches the result by URI and then publishes it. LoadThumbnailEffect wraps
 * this in a raw two-argument function that takes a scope and a continuation.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.Size
import androidx.compose.runtime.MutableState
import app.gallery.GalleryImage
import app.preload.BitmapCache
import app.preload.BitmapLoadCoroutine
import app.preload.Preloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun CoroutineScope.loadThumbnail(
    context: Context,
    source: GalleryImage,
    targetSize: Size,
    thumbnailState: MutableState<Bitmap?>
) {
    // No lock guards this check, so two overlapping calls can both load.
    if (thumbnailState.value != null) return // already loaded

    val bitmap = withContext(Dispatchers.IO) {
        BitmapLoadCoroutine(
            context.contentResolver,
            source.uri,
            targetSize
        )
    }

    // A null result leaves the state empty, so a later call tries again.
    if (bitmap != null) {
        BitmapCache.putBitmap(bitmap, source.uri)
        thumbnailState.value = bitmap
    }
}

/** The LaunchedEffect block that runs [loadThumbnail] for one grid cell. */
@Suppress("UNCHECKED_CAST")
class LoadThumbnailEffect(
    private val context: Context,
    private val source: GalleryImage,
    private val targetSize: Size,
    private val thumbnailState: L.V_2,
    @Suppress("UNUSED_PARAMETER") continuation: j3.d_2?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            loadThumbnail(context, source, targetSize, thumbnailState.real as MutableState<Bitmap?>)
        }
        // Runs the block in the caller's frame without dispatching; it returns COROUTINE_SUSPENDED
        // when the block suspends.
        return block.startCoroutineUninterceptedOrReturn(a as CoroutineScope, b as Continuation<Unit>)
    }
}
