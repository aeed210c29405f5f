package app.camera2

import app.ui.focus.FocusCameraHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadAndDecrement(math: FocusCameraHelper) {
    // The loop runs until the channel is closed and processes tasks one at a time in send order.
    for (task in math.tertiaryIds) {
        try {

            val uri = math.state.saveImageToGallery(
                math.primaryIds,
                task.imageBytes,
                task.preset,
                task.location,
                task.isPortrait,
                task.isUpsideDown,
                task.addBorder,
                task.shutterSpeed,
                task.grainIntensity,
                task.onError
            )

            // Only the callbacks switch to the main thread, and the save runs on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) { notifyImageSaved(task, uri) }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) { notifyProcessingFailed(task, e) }
        } finally {
            // The decrement is in finally, so the pending count drops whether the save succeeded
            // or threw.
            math.quaternaryIds.value = math.quaternaryIds.value - 1
        }
    }
}
