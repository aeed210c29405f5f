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

suspend fun CoroutineScope.loadThumbnail(
    context: Context,
    source: GalleryImage,
    targetSize: Size,
    thumbnailState: MutableState<Bitmap?>
) {
    // A non-null state means a thumbnail is already shown, so returning skips the reload and the
    // repeated cache write.
    if (thumbnailState.value != null) return // already loaded

    val bitmap = withContext(Dispatchers.IO) {
        Preloader.scope.BitmapLoadCoroutine(
            context.contentResolver,
            source.uri,
            targetSize
        )
    }

    // A failed load leaves the state alone and caches nothing.
    if (bitmap != null) {
        BitmapCache.putBitmap(bitmap, source.uri)
        thumbnailState.value = bitmap
    }
}
