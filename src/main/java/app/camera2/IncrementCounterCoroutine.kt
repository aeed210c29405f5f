package app.camera2

import app.ui.focus.FocusCameraHelper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.incrementCounter(math: FocusCameraHelper, task: ProcessingTask) {
    // The task is counted before it is queued, so the consumer's decrement can never come before
    // this increment.
    math.quaternaryIds.value = math.quaternaryIds.value + 1
    math.tertiaryIds.send(task)
}
