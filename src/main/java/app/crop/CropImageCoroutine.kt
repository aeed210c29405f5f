package app.crop

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CropViewModel2.cropImageCoroutine(cropRequest: ImageLoaded) {
    val currentState = mutableState

    try {
        // Załaduj pełną rozdzielczość
        val fullResBitmap = withContext(Dispatchers.IO) {
            loadFullResolutionCoroutine(cropRequest.uri)
        }

        // On a failed full-resolution load the preview bitmap is left unrecycled.
        if (fullResBitmap == null) {
            currentState.value = CropEvent.Error("Failed to load full resolution image for cropping.")
            return
        }

        // Oblicz przeskalowany CropRect
        val scaleX = fullResBitmap.width.toFloat() / cropRequest.previewBitmap.width.toFloat()
        val scaleY = fullResBitmap.height.toFloat() / cropRequest.previewBitmap.height.toFloat()
        val scaledRect = CropRect(
            left = cropRequest.cropRect.left * scaleX,
            top = cropRequest.cropRect.top * scaleY,
            width = cropRequest.cropRect.width * scaleX,
            height = cropRequest.cropRect.height * scaleY
        )

        // Przytnij w CPU
        val croppedBitmap = withContext(Dispatchers.Default) {
            cropBitmap(scaledRect, fullResBitmap)
        }

        // Zwolnij pełną rozdzielczość
        if (croppedBitmap != fullResBitmap) {
            fullResBitmap.recycle()
        }

        // Sukces
        currentState.value = CropEvent.SaveSuccess(croppedBitmap, cropRequest.uri)

        // Zwolnij bitmapę podglądu
        cropRequest.previewBitmap.recycle()

    } catch (e: Exception) {
        Log.e("CropViewModel", "Error cropping image", e)
        val currentImage = (currentState.value as? ImageLoaded)
        if (currentImage != null) {
            currentState.value = currentImage.copy(isProcessing = false)
        }
        currentState.value = CropEvent.Error("Error cropping image: ${e.message}")
    }
}
