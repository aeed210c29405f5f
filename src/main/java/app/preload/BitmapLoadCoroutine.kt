package app.preload

import android.graphics.Bitmap
import android.net.Uri
import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the load on Dispatchers.IO and returns null whenever LoadScaledBitmap does.
 */
suspend fun BitmapLoadCoroutine(
    contentResolver: android.content.ContentResolver,
    uri: Uri,
    targetSize: Size,
): Bitmap? =
    withContext(Dispatchers.IO,
        LoadScaledBitmap(contentResolver, uri, targetSize, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Bitmap?
    )
