/*
 * Connects a newly created preview view to the camera view model, then starts the camera and the
 * sensors. When the state holds a FilmPreviewView, invoke stores the context and the view on the
 * view model and sets the full-sensor-ratio flag from overlaySetting. It then launches camera
 * opening and registers one shared listener for three sensors. While the state is null, nothing
 * happens.
 */
package app.camera.controls

import android.hardware.SensorManager
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.camera2.CameraViewModel
import app.camera2.OpenCameraCoroutine
import app.color.FilmPreviewView
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class SensorRegistration(
    private val state: MutableState<Any?>,
    private val viewModel: CameraViewModel,
    private val context: android.content.Context,
    private val lifecycleOwner: LifecycleOwner,
    completion: Continuation<Unit>?,
) : Function2<Any?, Any?, Any?> {
    // Runs as the preview's effect; it starts the work and returns at once.
    override fun invoke(scope: Any?, completion: Any?): Any? {
        (state.value as FilmPreviewView?)?.let { previewView ->
            viewModel.appContext = context
            viewModel.cameraSession = previewView
            // Fails unless overlaySetting holds a non-null Boolean.
            previewView.setUseFullSensorRatio(viewModel.overlaySetting.value as Boolean)
            // The camera open is launched in viewModelScope and not awaited, so invoke returns at
            // once and the work outlives this effect until the view model is cleared.
            viewModel.viewModelScope.launch { OpenCameraCoroutine(viewModel, context, lifecycleOwner, previewView, viewModel)() }
            val sensorManager = context.getSystemService("sensor") as SensorManager
            viewModel.sensorManager = sensorManager
            viewModel.accelerometer = sensorManager.getDefaultSensor(1)
            viewModel.magnetometer = sensorManager.getDefaultSensor(9)
            viewModel.rotationSensor = sensorManager.getDefaultSensor(2)
            val listener = viewModel.sensorListener
            // All three registrations use the same viewModel.sensorListener and the same rate
            // value, so one callback receives the readings of every sensor.
            sensorManager.registerListener(listener, viewModel.accelerometer, 2)
            sensorManager.registerListener(listener, viewModel.magnetometer, 2)
            sensorManager.registerListener(listener, viewModel.rotationSensor, 2)
        }
        return Unit
    }
}
