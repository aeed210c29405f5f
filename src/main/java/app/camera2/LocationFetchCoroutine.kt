package app.camera2

import android.content.Context
import android.location.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 suspend fun CameraViewModel.loadLocation(
    context: Context,
    jpegData: ByteArray,
    overlayEnabled: Boolean,
    orientation: DeviceOrientation,
    onResult: BooleanCallback,
    onCancel: LongCallback,
    onComplete: BooleanCallback
) {
    // Set before suspending on the location fetch.
    captureState.value = CaptureState.OFF
    val location: Location? = withContext(Dispatchers.IO) {
        fetchLastLocation(context, this)
    }
    // Preset, exposure and ISO are read after the fetch, so changes made during it are included. A
    // null shutterSpeed falls back to manualExposureOverride.
    val task = ProcessingTask(
        data = jpegData,
        preset = selectedPreset.value,
        location = location,
        overlayEnabled = overlayEnabled,
        isPortrait = orientation.isUpsideDown,
        showBorder = showBorder.value,
        shutterSpeed = shutterSpeed.value ?: manualExposureOverride.value,
        iso = isoValue.value,
        dispatcher = ActionDispatcher(
            
            onCancel = onCancel,
            onComplete = onComplete
        ),
        callback = onResult
    )
    // Returns before processing finishes. The work runs in previewController's scope.
    previewController.scope.launch {
        previewController.processPhoto(task)
    }
}
