package app.crop

import android.net.Uri

/**
 * Invalidates the image processor's data for the given image
 */
private class ReprocessImageAction(
    private val viewModel: CropViewModel,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        // Only clears this uri's data; UI state is left untouched.
        viewModel.imageProcessor.invalidateImage(uri)
    }
}
