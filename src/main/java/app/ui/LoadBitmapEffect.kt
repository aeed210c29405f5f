/*
 * Loads a gallery image's full-resolution bitmap on the IO dispatcher, sets isLoading around the
 * load and stores the result in fullResBitmap. The class wraps this load in the two-argument
 * function form a LaunchedEffect block takes, unwrapping the stored state holders and starting the
 * suspend block with the continuation it receives.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.gallery.GalleryImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun LoadBitmapEffect(
    selectedImage: GalleryImage,
    onError: () -> Unit,
    isLoading: MutableState<Boolean>,
    context: Context,
    fullResBitmap: MutableState<Bitmap?>
) {
    // Load the full-resolution bitmap
    isLoading.value = true
    val bitmap = withContext(Dispatchers.IO) {
        // The load runs on Dispatchers.IO, so decoding does not block the main thread.
        app.ui.LoadFullscreenBitmap(context, selectedImage, null).invokeSuspend(Unit) as Bitmap?
    }
    isLoading.value = false

    // An image without a uri that yields no bitmap does not count as an error.
    if (bitmap == null && selectedImage.uri != null) {
        onError()
    }

    // A null result is stored too, which clears any previously shown bitmap.
    fullResBitmap.value = bitmap
}

/** The LaunchedEffect block that runs [LoadBitmapEffect] with the screen's states. */
@Suppress("UNCHECKED_CAST")
class LoadBitmapEffect(
    private val selectedImage: GalleryImage,
    private val onError: Function0<Any?>,
    private val isLoading: L.V_2,
    private val context: Context,
    private val fullResBitmap: L.V_2,
    @Suppress("UNUSED_PARAMETER") continuation: j3.d_2?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val block: suspend () -> Unit = {
            LoadBitmapEffect(selectedImage, { onError.invoke() }, isLoading.real as MutableState<Boolean>, context,
                fullResBitmap.real as MutableState<Bitmap?>)
        }
        // This returns either the block's result or the coroutine suspension marker, which the
        // caller's continuation then handles.
        return block.startCoroutineUninterceptedOrReturn(b as Continuation<Unit>)
    }
}
