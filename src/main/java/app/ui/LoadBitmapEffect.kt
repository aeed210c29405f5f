package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.gallery.GalleryImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadBitmapEffect(
    selectedImage: GalleryImage,
    onError: () -> Unit,
    isLoading: MutableState<Boolean>,
    context: Context,
    fullResBitmap: MutableState<Bitmap?>
) {
    // Load the full-resolution bitmap
    isLoading.value = true
    // Decoding runs on the IO dispatcher so it doesn't block the caller's thread.
    val bitmap = withContext(Dispatchers.IO) {
        app.ui.LoadFullscreenBitmap(context, selectedImage)
    }
    isLoading.value = false

    // A null bitmap counts as an error only when a uri exists. The state is set to null in either
    // case.
    if (bitmap == null && selectedImage.uri != null) {
        onError()
    }

    fullResBitmap.value = bitmap
}
