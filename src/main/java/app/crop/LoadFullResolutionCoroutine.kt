/*
 * Decodes an image URI at full size in ARGB_8888 and reads its orientation on IO. When that value
 * is non-zero, the bitmap is rotated by that many degrees. A failed decode or any exception gives
 * null, which cropImageCoroutine turns into LoadError.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CropViewModel2.loadFullResolutionCoroutine(uri: Uri): Bitmap? {
    try {
        // Dekoduj w pełnej rozdzielczości (inSampleSize = 1) do przycinania
        val options = BitmapFactory.Options().apply {
            // No downsampling, so memory is width × height × 4 bytes; a 4000x3000 photo takes
            // 48,000,000 bytes.
            inSampleSize = 1
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }

        // The result is null if the stream cannot be opened or decoding fails, and use closes the
        // stream either way.
        val bitmap = application.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, options)
        }

        // Odczytaj orientację i obróć jeśli potrzeba
        val orientation = withContext(Dispatchers.IO) { ExifOrientationJob(this@loadFullResolutionCoroutine, uri, null).o(Unit) as Int }
        // A 90 here turns a 4000x3000 bitmap into 3000x4000. A null bitmap skips rotation and is
        // returned as null.
        if (orientation != 0 && bitmap != null) {
            val matrix = Matrix().apply { postRotate(orientation.toFloat()) }
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The source is recycled only when createBitmap returned a new instance, so the
            // returned bitmap stays usable.
            if (rotated != bitmap) {
                bitmap.recycle()
            }
            return rotated
        }

        return bitmap
    } catch (e: Exception) {
        Log.e("CropViewModel", "Error loading full resolution bitmap", e)
        return null
    }
}
