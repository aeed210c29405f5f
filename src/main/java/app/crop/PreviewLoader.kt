/*
 * Builds a preview bitmap for a content URI. It first reads only the image bounds and picks a
 * power-of-two inSampleSize from them. It then decodes a second stream at that sample size and
 * rotates the result by the degrees that ExifOrientationJob returns. Any exception gives null.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a display-size bitmap for crop preview. Decode bounds first, then decode with inSampleSize so we never load full image into memory.
 */
class PreviewLoader(private val viewModel: CropViewModel2, private val uri: Uri) {
    suspend fun load(): Bitmap? {
        val app = viewModel.application
        return try {
            val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // This pass only fills opts with dimensions. If the stream cannot be opened, the
            // dimensions keep their default values, so the sample size stays 1.
            app.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, opts) }
            val (w, h) = opts.outWidth to opts.outHeight
            val maxSize = 1600
            var sample = 1
            if (w > maxSize || h > maxSize) {
                // Double the sample size until both halved dimensions fit under the limit
                val halfWidth = w / 2
                val halfHeight = h / 2
                // For a 4000×3000 image, halves are 2000 and 1500. At sample 1, 2000 ≥ 1600, so
                // sample becomes 2. At that point 1000 and 750 fit, so the decode is 2000×1500,
                // which can still exceed maxSize.
                while (halfWidth / sample >= maxSize || halfHeight / sample >= maxSize) sample *= 2
            }
            val decodeOpts = BitmapFactory.Options().apply {
                inSampleSize = sample
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            val displayBitmap = app.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, decodeOpts)
            }
            // The rotation in degrees is fetched on the IO dispatcher and cast to Int. Zero means
            // no rotation is applied.
            val orientationDegrees = withContext(Dispatchers.IO) { ExifOrientationJob(viewModel, uri, null).o(Unit) as Int }
            if (orientationDegrees != 0 && displayBitmap != null) {
                val matrix = Matrix().apply { postRotate(orientationDegrees.toFloat()) }
                val rotated = Bitmap.createBitmap(displayBitmap, 0, 0, displayBitmap.width, displayBitmap.height, matrix, true)
                // createBitmap can return its source unchanged, so the source is recycled only
                // when a distinct rotated copy was made.
                if (rotated != displayBitmap) displayBitmap.recycle()
                rotated
            } else displayBitmap
        } catch (e: Exception) {
            // Stream, decode or rotation failures are logged and yield null, just like an
            // unopenable URI or a failed decode.
            Log.e("CropViewModel", "Error loading preview bitmap", e)
            null
        }
    }
}
