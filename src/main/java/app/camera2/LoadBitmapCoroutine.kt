package app.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import app.color.FilmPreset
import app.image.ImageRepository
import app.preload.Preloader
import kotlinx.coroutines.CoroutineScope

/**
 * Load a bitmap from a URI with 1000px max dimension
 * Uses resolution-aware caching:
 * - Cache key includes callback dimensions to prevent stale previews with wrong sizes
 * - Same URI at different resolutions = different cache keys
 */
suspend fun CoroutineScope.loadBitmap(
    uri: Uri,
    preset: FilmPreset,
    callbackWidth: Float?,
    callbackHeight: Float?,
    math: ImageRepository
): Bitmap? {
    val targetMaxDim = 1000
    // A null callbackHeight appears as 100 in the key, while a null callbackWidth appears as
    // "null".
    return try {
        // Include callback dimensions in cache key for resolution-aware caching
        // This ensures we never use a cached bitmap at the wrong resolution
        val cacheKey = "$uri:${preset.id}:${callbackWidth}:${callbackHeight ?: 100}"

        // Check cache first, keyed by resolution
        math.bitmapCache.preloadEpochId(cacheKey)?.let { return it }

        // Read EXIF orientation from input stream
        val exifOrientation = math.application.contentResolver.openInputStream(uri)?.use { stream ->
            ExifInterface(stream).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } ?: ExifInterface.ORIENTATION_NORMAL

        // Each read consumes the stream, so it is opened separately for EXIF, bounds and pixels.
        val bitmap = math.application.contentResolver.openInputStream(uri)?.use { inputStream ->
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, only outWidth and outHeight are filled, and no pixels
            // are decoded.
            BitmapFactory.decodeStream(inputStream, null, options)

            val width = options.outWidth
            val height = options.outHeight
            val maxDim = maxOf(width, height)
            // The longer side is scaled to 1000 px, so 4000x3000 gives a scale of 0.25 and a
            // target of 1000x750. Smaller images are scaled up.
            val scale = targetMaxDim.toFloat() / maxDim
            val targetWidth = (width * scale).toInt()
            val targetHeight = (height * scale).toInt()

            math.application.contentResolver.openInputStream(uri)?.use { inputStream2 ->
                options.inJustDecodeBounds = false
                // The sample size shrinks the decode before the exact resize below.
                options.inSampleSize = Preloader.calculateInSampleSize(
                    options.outWidth, options.outHeight, targetWidth, targetHeight
                )

                // Use RGB_565 for preview caching
                options.inPreferredConfig = Bitmap.Config.RGB_565
                options.inMutable = true // Decoded bitmap is mutable

                val sampledBitmap = BitmapFactory.decodeStream(inputStream2, null, options)
                    ?: return@use null  // Stream already closed, return from lambda

                // Scale bitmap if needed
                val scaledBitmap = if (sampledBitmap.width != targetWidth || sampledBitmap.height != targetHeight) {
                    // createScaledBitmap may return the same instance, so the source is recycled
                    // only when a new bitmap was made.
                    Bitmap.createScaledBitmap(sampledBitmap, targetWidth, targetHeight, true).also {
                        if (it != sampledBitmap) sampledBitmap.recycle()
                    }
                } else {
                    sampledBitmap
                }

                // Rotate based on EXIF orientation
                val rotatedBitmap = when (exifOrientation) {
                    // Rotation comes after scaling, so 90 and 270 swap the target width and
                    // height.
                    ExifInterface.ORIENTATION_ROTATE_90 -> math.rotateBitmap(scaledBitmap, 90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> math.rotateBitmap(scaledBitmap, 180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> math.rotateBitmap(scaledBitmap, 270f)
                    else -> scaledBitmap
                }

                // Apply preset preview processing
                val result = math.imageProcessor.processBitmap(rotatedBitmap, preset,
                    isPreview = true,
                    callbackWidth = callbackWidth,
                    callbackHeight = callbackHeight,
                    fullSensorRatio = math.settings.isFullSensorRatioEnabled)
                // The rotated bitmap is recycled unless processBitmap returned that same bitmap.
                if (result != rotatedBitmap) rotatedBitmap.recycle()

                result
            }
        }

        // A missing stream or a failed decode returns null, and nothing is cached.
        if(bitmap == null) return null

        // Cache the result with resolution-aware key
        math.bitmapCache.putEpochId(cacheKey, bitmap)

        bitmap
    } catch (ex: Exception) {
        // Any failure while reading or decoding yields null instead of throwing.
        null
    }
}
