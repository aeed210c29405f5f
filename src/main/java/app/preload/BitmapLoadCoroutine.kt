package app.preload

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the load on Dispatchers.b and returns null whenever LoadScaledBitmap does.
 */
suspend fun BitmapLoadCoroutine(
    contentResolver: android.content.ContentResolver,
    uri: Uri,
    targetSize: Size,
): Bitmap? =
    withContext(Dispatchers.b) {
        LoadScaledBitmap(contentResolver, uri, targetSize)
    }
