/*
 * Crops the full-resolution version of a loaded image. The image is decoded on IO, the crop
 * rectangle chosen on the preview is scaled up to the full size, and the crop runs on the Default
 * dispatcher. Success publishes CropComplete and then frees the full-size source and the preview.
 * Any non-cancellation failure ends in LoadError.
 */
package app.crop

import android.graphics.Bitmap
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CropViewModel2.cropImageCoroutine(cropRequest: ImageLoaded) {
    val state = mutableState

    try {
        // Załaduj pełną rozdzielczość
        val fullResBitmap = withContext(Dispatchers.IO) {
            loadFullResolutionCoroutine(cropRequest.imageUri)
        }

        if (fullResBitmap == null) {
            state.value = LoadError("Failed to load full resolution image for cropping.")
            return
        }

        // Oblicz przeskalowany CropRect
        val scaleX = fullResBitmap.width.toFloat() / cropRequest.previewBitmap.width.toFloat()
        // The axes are scaled separately. For example, a 1000x750 preview of a 4000x3000 image
        // gives 4 on both, so a left edge of 100 becomes 400.
        val scaleY = fullResBitmap.height.toFloat() / cropRequest.previewBitmap.height.toFloat()
        // If cropRect is null, the !! throws, and the generic catch below turns that into
        // LoadError.
        val scaledRect = c0.d_2(
            cropRequest.cropRect!!.a * scaleX,
            cropRequest.cropRect.b * scaleY,
            cropRequest.cropRect.c * scaleX,
            cropRequest.cropRect.d * scaleY
        )

        // Przytnij w CPU
        val croppedBitmap = withContext(Dispatchers.Default) {
            CropBitmapJob(scaledRect, fullResBitmap, null).o(Unit) as Bitmap
        }

        // Zwolnij pełną rozdzielczość
        if (croppedBitmap != fullResBitmap) {
            // The source is recycled only when the crop produced a different bitmap, so the bitmap
            // handed to CropComplete is never recycled.
            fullResBitmap.recycle()
        }

        // Sukces
        state.value = CropComplete(croppedBitmap, cropRequest.imageUri)

        // Zwolnij bitmapę podglądu
        cropRequest.previewBitmap.recycle()

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("CropViewModel", "Error cropping image", e)
        val currentImage = (state.value as? ImageLoaded)
        if (currentImage != null) {
            state.value = ImageLoaded.`copy$default`(currentImage, null, null, false, 12)
        }
        // This runs right after the copy above, so the final state is always LoadError with the
        // exception message.
        state.value = LoadError("Error cropping image: ${e.message}")
    }
}
