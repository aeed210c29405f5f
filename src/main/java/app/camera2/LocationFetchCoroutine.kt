/*
 * Turns one captured JPEG into a ProcessingTask and queues it. loadLocation stops the capture
 * state, looks up the last known location on the IO dispatcher, copies the view model's current
 * preset, border, exposure and ISO into the task, and launches the task in photoSaveQueue's scope.
 * ProcessCapturedImageTask is the coroutine body that runs loadLocation with the arguments it
 * holds.
 */
package app.camera2

import android.content.Context
import android.location.Location
import app.color.FilmPreset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 suspend fun CameraViewModel.loadLocation(
    context: Context,
    jpegData: ByteArray,
    overlayEnabled: Boolean,
    orientation: DeviceOrientation,
    onResult: Function1<Any?, Any?>,
    onCancel: Function2<Any?, Any?, Any?>,
    onComplete: Function1<Any?, Any?>
) {
    captureState.value = CaptureState.OFF
    // The location lookup runs off the caller's thread. Execution then resumes on the caller's
    // dispatcher with the result, which may be null.
    val location: Location? = withContext(Dispatchers.IO) {
        FetchLastLocation(context, this@loadLocation)()
    }
    // Values are read once here, so later changes to the preset or exposure do not affect this
    // capture. A null shutterSpeed falls back to manualExposureOverride.
    val task = ProcessingTask(
        jpegData,
        selectedPreset.value as FilmPreset,
        location,
        overlayEnabled,
        orientation.isUpsideDown,
        showBorder.value as Boolean,
        (shutterSpeed.value ?: manualExposureOverride.value) as Long?,
        isoValue.value as Float?,
        ActionDispatcher(onCancel, 0, onComplete),
        onResult
    )
    // Returns before processing finishes. The work runs in photoSaveQueue's scope.
    (photoSaveQueue.scope as CoroutineScope).launch {
        incrementCounter(photoSaveQueue, task)
    }
}

/** Launched from ImageCaptureListener for each still (see loadLocation). */
class ProcessCapturedImageTask(
    private val viewModel: CameraViewModel,
    private val context: Context,
    private val jpegData: ByteArray,
    private val overlayEnabled: Boolean,
    private val orientation: DeviceOrientation,
    private val onResult: Function1<Any?, Any?>,
    private val onCancel: Function2<Any?, Any?, Any?>,
    private val onComplete: Function1<Any?, Any?>,
    completion: Continuation<Unit>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.loadLocation(context, jpegData, overlayEnabled, orientation, onResult, onCancel, onComplete) }
            .startCoroutineUninterceptedOrReturn(completion)
}
