/*
 * Builds the camera screen from the camera view model's flows. It collects the preset, capture
 * state, focus point, tilt, level, frame-guide and gridline flows as Compose state, so any
 * emission recomposes the screen. It then hands their current values to the settings panel, the
 * preview, the guide canvas, the gallery panel and the shutter. A single remembered state decides
 * whether the settings dialog shows: the settings panel's callback and the dialog's own setter
 * both write it. Each change of capture state is reported to the caller as a flag that is true
 * only while a capture runs.
 */
package confirm

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.controls.CameraScreenKt
import app.camera.controls.CameraScreenKt2
import app.camera.controls.GuideOverlay
import app.camera2.CameraViewModel
import app.camera2.CaptureState
import app.camera2.DeviceRotation
import app.camera2.FocusPoint
import app.color.FilmPreset
import app.gallery.GalleryViewModel
import app.permission.FlagSetter
import app.ui.CameraStartAction
import app.ui.SettingsDialogKt
import billing.BillingViewModel

/** The camera screen: settings row on top, the film preview with the frame guides and gridlines, the gallery row and the shutter, and the settings dialog. */
object ConfirmIcons {
    @JvmStatic
    @Composable
    fun CameraScreen(
        modifier: X.o_2?,
        cameraViewModel: CameraViewModel,
        galleryViewModel: GalleryViewModel,
        billingViewModel: BillingViewModel?,
        onOpenGallery: Function0<Any?>,
        inProgress: Boolean,
        onCaptureStateChanged: Function1<Any?, Any?>,
    ) {
        val composer = L.o_2.of(currentComposer)
        val context = LocalContext.current
        val lifecycleOwner = androidx.lifecycle.w_2.of(LocalLifecycleOwner.current)
        // MainContent may hand over no billing model: the camera model's own one is used then.
        val billing = billingViewModel ?: cameraViewModel.proFeatureViewModel
        // The State object itself is kept, not only its delegated value, because the shutter
        // action below is built from it.
        val presetState = cameraViewModel.selectedPresetFlow.collectAsState()
        val preset by presetState
        val captureState by cameraViewModel.captureStateFlow.collectAsState()
        val focusPoint by cameraViewModel.selectedCameraFlow.collectAsState()
        val rotation by cameraViewModel.tiltAnglesFlow.collectAsState()
        val level by cameraViewModel.levelFlow.collectAsState()
        val frameGuides by cameraViewModel.frameGuidesFlow.collectAsState()
        val gridlines by cameraViewModel.gridlinesFlow.collectAsState()
        // Typed Any? and starting at false, so the dialog is hidden on first composition; it is
        // cast to Boolean where the dialog reads it.
        val showSettings = remember { mutableStateOf<Any?>(false) }
        // Keyed on the state holder, so one callback instance lives across recompositions; it
        // stores whatever value it is given, unchecked.
        val onShowSettingsChange = remember(showSettings) {
            object : Function1<Any?, Any?> {
                override fun invoke(visible: Any?): Any? {
                    showSettings.value = visible
                    return Unit
                }
            }
        }
        // Keyed only on the two view models, so a preset change does not rebuild the action; the
        // preset reaches it through the wrapped State. The context is the one seen when the action
        // was first built.
        val onShutterClick = remember(cameraViewModel, galleryViewModel) {
            CameraStartAction(context, cameraViewModel, galleryViewModel, L.V_2(presetState))
        }
        // Restarts on every new capture state, first composition included; for example CAPTURING
        // then OFF reports true, then false.
        LaunchedEffect(captureState) {
            onCaptureStateChanged.invoke(captureState == CaptureState.CAPTURING)
        }
        // A null modifier falls back to a plain Modifier; the black background fills whatever the
        // rows leave uncovered.
        Column((modifier?.real ?: Modifier).fillMaxSize().background(Color.Black)) {
            // The flags collected as Any? are cast here, so those flows must hold Booleans or the
            // cast throws.
            CameraScreenKt.SettingsPanel(cameraViewModel, gridlines as Boolean, frameGuides as Boolean, level as Boolean,
                onShowSettingsChange, X.l_2.a, composer, 0)
            // weight(1f) gives the preview box all the height left after the settings row, the
            // gallery row and the shutter row.
            Box(Modifier.weight(1f).fillMaxWidth()) {
                CameraScreenKt2.CameraPreview(cameraViewModel, context, lifecycleOwner, preset as FilmPreset,
                    captureState as CaptureState, rotation as DeviceRotation, focusPoint as FocusPoint?, level as Boolean,
                    X.l_2.a, composer, 0)
                // Drawn after the preview in the same Box, so the guides sit on top of it; a new
                // GuideOverlay is built from the current flags on each draw.
                Canvas(Modifier.fillMaxSize()) { GuideOverlay(gridlines as Boolean, frameGuides as Boolean).invoke(f0.d_2(this)) }
            }
            // Gets the fallback billing model, not the possibly null parameter.
            CameraScreenKt.GalleryPanel(cameraViewModel, galleryViewModel, billing, onOpenGallery, X.l_2.a, composer, 0)
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CameraScreenKt.ShutterButton(inProgress, onShutterClick, X.l_2.a, composer, 0)
            }
        }
        // Placed outside the Column, so the dialog takes no room in the screen's layout; it is
        // driven by the same state the settings panel's callback writes.
        SettingsDialogKt.SettingsDialog(showSettings.value as Boolean, FlagSetter(showSettings, 1), billing,
            cameraViewModel, composer, 0)
    }
}
