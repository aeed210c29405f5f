/*
 * Drains the queue's task channel one task at a time. Each photo is saved through the pipeline,
 * then the saved and unfiltered URIs, or an error message, are reported on the main dispatcher.
 * The loop ends only when the channel is closed and emptied. ControllerStartCoroutine wraps this
 * loop as a startable coroutine body.
 */
package app.camera2

import android.app.Application
import app.photo.PhotoPipeline

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadAndDecrement(queue: PhotoSaveQueue) {
    val pendingCount = queue.pendingCount as MutableStateFlow<Int>
    for (task in queue.tasks as Channel<ProcessingTask>) {
        try {

            val uri = (queue.pipeline as PhotoPipeline).saveImageToGallery(
                queue.application as Application,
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

            withContext(Dispatchers.Main) { task.onComplete.invoke(uri.savedImageUri, uri.unfilteredImageUri) }

        } catch (e: Exception) {
            // Any exception from saving, or from the onComplete callback itself, is turned into an
            // onError message.
            withContext(Dispatchers.Main) { task.onError.invoke("Failed to process image: " + e.message) }
        } finally {
            // Runs on success and failure alike, undoing the increment made by incrementCounter
            // for this task.
            pendingCount.value = pendingCount.value - 1
        }
    }
}

/** Started by the view model: saves the queued photos until the queue is closed. */
class ControllerStartCoroutine(private val queue: PhotoSaveQueue, completion: Continuation<Unit>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { scope.loadAndDecrement(queue) }.startCoroutineUninterceptedOrReturn(completion)
}
