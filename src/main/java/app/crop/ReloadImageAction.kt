package app.crop

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * Invalidates the image processor's data for the given image
 */
internal class ReloadImageAction(
    private val viewModel: CropViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only clears this uri's data; UI state is left untouched.
        viewModel.imageRepository.invalidateImage(uri)
    }
}
