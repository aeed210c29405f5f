/*
 * Raises the pending count before sending the task, so the count already covers a task while it
 * waits in the channel.
 */
package app.camera2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun CoroutineScope.incrementCounter(queue: PhotoSaveQueue, task: ProcessingTask) {
    val pendingCount = queue.pendingCount as MutableStateFlow<Int>
    pendingCount.value = pendingCount.value + 1
    (queue.tasks as Channel<ProcessingTask>).send(task)
}
