package app.camera.controls

import E3.l_2
import androidx.compose.runtime.MutableState
import app.camera2.CameraViewModel
import kotlinx.coroutines.CoroutineScope

// Collects the flow for as long as the scope lives; never returns normally.
suspend fun CoroutineScope.SensorAwaiter(viewModel: CameraViewModel, state: MutableState<Any?>): Nothing =
    viewModel.imageFormatFlow.f.b(l_2(2, state))
