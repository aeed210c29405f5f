package app.camera2

import android.graphics.BitmapFactory
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import app.camera.controls.CameraModeAction
import app.camera.controls.CameraToggleAction
import app.camera.controls.CameraValueHandler
import app.camera.controls.ExposureItemClick
import app.camera.controls.SetExposureAction
import app.ui.CameraStartAction
import com.ua.poc.filmpano.MainActivity
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowImageReader
import standin.camera.CameraStandIn

/** The camera screen's jobs, from MainActivity down to the camera device stand-in and MediaStore. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CameraStandIn.Session::class, CameraStandIn.JpegImage::class, CameraStandIn.OutputSurface::class,
    CameraStandIn.PreviewTexture::class, ShadowImageReader::class])
class CameraJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var vm: CameraViewModel

    private fun openCamera() {
        CameraStandIn.install()
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        ActivityScenario.launch(MainActivity::class.java).onActivity {
            activity = it
            vm = it.getCaptureViewModel()
        }
        compose.waitForIdle()
        waitFor { state() == CameraState.AVAILABLE }
    }

    private fun state() = vm.imageFormatFlow.f.value

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The preview request the capture manager builds from its settings now. */
    private fun request(): CaptureRequest.Builder {
        val captureManager = (vm.cameraController.state as Camera2Manager).getSessionManager().captureManager
        return captureManager.cameraDevice.createCaptureRequest(1).also {
            captureManager.applyCaptureSettings(it, captureManager.focusState)
        }
    }

    private fun selectedCameraId() = vm.cameraController.secondaryIds.f.value.let { (it as CameraInfo).cameraId }

    @Test
    fun theCameraOpensOnTheBackCamera() {
        openCamera()
        assertEquals(CameraState.AVAILABLE, state())
        assertEquals("0", selectedCameraId())
    }

    @Test
    fun theShutterSavesAFilmLookJpegIntoMediaStore() {
        openCamera()
        val resolver = shadowOf(app.contentResolver)
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        resolver.registerOutputStream(uri, saved)

        // Held in portrait, upside down: the photo turns by 270 degrees.
        vm.accelerometerReading = floatArrayOf(0.2f, -9.6f, 0f)
        val preset = mutableStateOf<Any?>(vm.selectedPresetFlow.f.value)
        CameraStartAction(activity, vm, activity.getMainViewModel(), L.V_2(preset)).c()
        waitFor { saved.size() > 0 && vm.captureStateFlow.f.value == CaptureState.OFF }

        val values = resolver.insertStatements.single().contentValues
        assertTrue(values.getAsString("_display_name").endsWith("_portra_400.jpg"))
        assertEquals("DCIM/65x24 Film Camera", values.getAsString("relative_path"))
        // The 65:24 band of the 1600x1200 still, upright with the picture's cool right side on top, and graded:
        // its centre is no longer the picture's rgb(140, 140, 160).
        val photo = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        assertEquals(1600, photo.height)
        assertTrue(photo.width in 585..595)
        val coolness = { pixel: Int -> (pixel and 0xff) - (pixel shr 16 and 0xff) }
        assertTrue(coolness(photo.getPixel(photo.width / 2, 100)) > coolness(photo.getPixel(photo.width / 2, 1500)))
        val centre = photo.getPixel(photo.width / 2, 800)
        val shift = abs((centre shr 16 and 0xff) - 140) + abs((centre shr 8 and 0xff) - 140) + abs((centre and 0xff) - 160)
        assertTrue("centre $centre", shift > 12)
        // The gallery lists it.
        val gallery = activity.getMainViewModel()
        waitFor { gallery.lastKnownSuccessfulImages.orEmpty().any { it.uri == uri } }
        assertEquals("portra_400", gallery.lastKnownSuccessfulImages.first { it.uri == uri }.presetId)
    }

    @Test
    fun theLensButtonSwitchesToTheFrontCamera() {
        openCamera()
        CameraModeAction(0, L.V_2(mutableStateOf<Any?>(CameraMode.PHYSICAL_CAMERA)), vm).c()
        waitFor { selectedCameraId() == "1" && state() == CameraState.AVAILABLE }
        assertEquals("1", selectedCameraId())
        assertEquals(CameraState.AVAILABLE, state())
    }

    @Test
    fun aZoomChipEntersLogicalZoomThenSetsTheRatio() {
        openCamera()
        CameraValueHandler(vm, 2).i(2f)
        // The 1x-8x camera offers the steps inside its range and the fixed ones it reaches.
        assertEquals(CameraMode.LOGICAL_ZOOM, vm.cameraMode.value)
        assertEquals(listOf(1f, 1.5f, 2f, 3f, 4f, 5f, 8f), vm.zoomLevelOptions.value)
        CameraValueHandler(vm, 2).i(2f)
        assertEquals(2f, request().get(CaptureRequest.CONTROL_ZOOM_RATIO))
    }

    @Test
    fun aTapFocusesAndMetersOnThatPointUntilAutofocusIsBack() {
        openCamera()
        ActionDispatcher(vm, 7, L.V_2(mutableStateOf<Any?>(true))).h(0.25f, 0.5f)
        waitFor { (vm.selectedCamera.value as FocusPoint?)?.focusX == 0.25f }
        val request = request()
        assertEquals(CaptureRequest.CONTROL_AF_MODE_AUTO, request.get(CaptureRequest.CONTROL_AF_MODE))
        // A square of a tenth of the 3024 px side around (1008, 1512) on the 4032x3024 sensor.
        val region = request.get(CaptureRequest.CONTROL_AF_REGIONS)!!.single()
        assertEquals(android.graphics.Rect(857, 1361, 1159, 1663), region.rect)
        // The focus button goes back to continuous autofocus over the whole frame.
        CameraToggleAction(vm, 0).c()
        waitFor { vm.selectedCamera.value == null }
        val auto = request()
        assertEquals(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE, auto.get(CaptureRequest.CONTROL_AF_MODE))
        assertEquals(null, auto.get(CaptureRequest.CONTROL_AF_REGIONS))
    }

    @Test
    fun exposureStepsAndShutterSpeedsReachTheRequest() {
        openCamera()
        SetExposureAction(-3, L.V_2(mutableStateOf<Any?>(true)), vm).invoke()
        assertEquals(-9, request().get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION))
        ExposureItemClick(vm, 8_000_000L, L.V_2(mutableStateOf<Any?>(true))).invoke()
        val manual = request()
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, manual.get(CaptureRequest.CONTROL_AE_MODE))
        assertEquals(8_000_000L, manual.get(CaptureRequest.SENSOR_EXPOSURE_TIME))
        assertEquals(400, manual.get(CaptureRequest.SENSOR_SENSITIVITY))
    }
}
