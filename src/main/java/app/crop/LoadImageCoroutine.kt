package app.crop

import android.net.Uri
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CropViewModel2.loadImageCoroutine(uri: Uri) {
    val state = mutableState

    try {
        // Załaduj bitmapę
        val bitmap = withContext(Dispatchers.IO) {
            PreviewLoader(this@loadImageCoroutine, uri).load()
        }

        if (bitmap != null) {
            // Oblicz domyślny CropRect na podstawie Original
            val defaultCrop = CropViewModel2.calculateCropRect(
                bitmap.width,
                bitmap.height,
                AspectRatio.RATIO_ORIGINAL
            )

            state.value = ImageLoaded(
                uri,
                bitmap,
                AspectRatio.RATIO_ORIGINAL,
                defaultCrop,
                false
            )
        } else {
            // A null decode and a thrown exception (not a cancellation) both end in Error, the
            // latter with the exception message.
            state.value = LoadError("Failed to load image")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("CropViewModel", "Error loading image", e)
        state.value = LoadError("Error loading image: ${e.message}")
    }
}
