/*
 * End-to-end tests of the camera screen under Robolectric, with the CameraStandIn classes
 * installed as shadows for the camera session, the JPEG image, the output surface and the preview
 * texture. Every test first calls openCamera, which clears the settings, installs CameraStandIn,
 * grants the permissions and launches MainActivity. It keeps the activity and its capture view
 * model, then polls until the camera reports AVAILABLE; closeApp closes the scenario afterwards.
 * Checks read the state flows, the CaptureRequest that request() rebuilds from the capture
 * manager's current settings, the shadow content resolver's inserts and streams, toasts and window
 * pixels. Asynchronous work is awaited by waitFor.
 */
package app.camera2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import com.ua.poc.filmpano.MainActivity
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
import org.robolectric.shadows.ShadowToast
import prefs.FilmPanoSettings
import standin.camera.CameraStandIn

/** The camera screen's jobs, from MainActivity down to the camera device stand-in and MediaStore. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The start runner's phone held sideways: the top row and the settings need the width.
@Config(
    qualifiers = "w891dp-h411dp-land",
    shadows = [CameraStandIn.Session::class, CameraStandIn.JpegImage::class, CameraStandIn.OutputSurface::class,
        CameraStandIn.PreviewTexture::class, ShadowImageReader::class]
)
class CameraJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var vm: CameraViewModel

    /**
     * Null until openCamera runs, so closeApp skips the close when a test fails before the launch.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun closeApp() {
        // The app releases the camera and its image reader, which must not be left to the finalizer.
        scenario?.close()
        // Cleared afterwards too, because the settings instance outlives the test and would
        // otherwise carry values into the next one.
        clearSettings()
    }

    /** FilmPanoSettings keeps one instance across tests: each starts and ends with the settings' defaults. */
    private fun clearSettings() {
        // commit() writes synchronously, so the cleared values are in place before anything
        // launches.
        FilmPanoSettings.lock.getInstance(app).prefs.edit().clear().commit()
    }

    private fun openCamera() {
        // Order matters: the settings are cleared and CameraStandIn installed before the launch,
        // so the activity opens the camera with default settings.
        clearSettings()
        CameraStandIn.install()
        shadowOf(app).grantPermissions(*MainActivity.requiredPermissions)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // onActivity runs its block before returning, so activity and vm are set by the next line.
        scenario!!.onActivity {
            activity = it
            vm = it.getCaptureViewModel()
        }
        compose.waitForIdle()
        // The camera opens asynchronously, so the test waits for AVAILABLE before touching any
        // control.
        waitFor { state() == CameraState.AVAILABLE }
    }

    private fun state() = vm.cameraStateFlow.value

    private fun waitFor(condition: () -> Boolean) {
        // A 20 s deadline; on timeout waitFor just returns, so each caller asserts afterwards to
        // catch it.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Idling the main looper runs whatever was posted to it, and the sleep gives the
            // camera's other threads time to advance.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The preview request the capture manager builds from its settings now. */
    private fun request(): CaptureRequest.Builder {
        // Reaches the session's capture manager through the controller; the cast assumes the
        // controller holds a Camera2Manager.
        val captureManager = (vm.cameraController.camera2Manager as Camera2Manager).getSessionManager().captureManager
        // applyCaptureSettings fills a fresh builder from the current focus state, so each call
        // reflects the settings at that moment, not the request last sent.
        return captureManager.cameraDevice.createCaptureRequest(1).also {
            captureManager.applyCaptureSettings(it, captureManager.focusState)
        }
    }

    private fun selectedCameraId() = vm.cameraController.cameraInfo.value.let { (it as CameraInfo).cameraId }

    private fun lensId() = (vm.activeCameraFlow.value as PhysicalCamera).cameraId

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * The main looper is idled after the compose idle, so work the click posted has run before the
     * next check.
     */
    private fun tap(label: String) {
        if (shows(label)) compose.onAllNodesWithText(label)[0].performClick()
        else compose.onNodeWithContentDescription(label).performClick()
        compose.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theLensButtonMovesTheBackCameraToItsNextLens() {
        openCamera()
        // The back logical multi-camera opens on its widest lens.
        assertEquals("0", selectedCameraId())
        assertEquals("2", lensId())
        // The lens button is labelled by focal length; the next lens, "3", is labelled 78 mm,
        // while the logical camera stays "0".
        tap("26 mm")
        // Both conditions are needed: the switch reopens the camera, so the lens id changes before
        // the state is back to AVAILABLE.
        waitFor { lensId() == "3" && state() == CameraState.AVAILABLE }
        assertTrue(shows("78 mm"))
        assertEquals("0", selectedCameraId())
        assertEquals(CameraState.AVAILABLE, state())
    }

    @Test
    fun theShutterSavesAFilmLookJpegIntoMediaStore() {
        openCamera()
        val resolver = shadowOf(app.contentResolver)
        // With the counter at 0, the first insert's uri ends in 1, the uri registered below.
        resolver.setNextDatabaseIdForInserts(0)
        val saved = ByteArrayOutputStream()
        val uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1")
        // Everything the app writes to that uri is collected in saved.
        resolver.registerOutputStream(uri, saved)
        // The thumbnail reads back what was written.
        resolver.registerInputStreamSupplier(uri) { saved.toByteArray().inputStream() }

        // Held in portrait, upside down: the photo turns by 270 degrees.
        vm.accelerometerReading = floatArrayOf(0.2f, -9.6f, 0f)
        // The shutter: the round button under the preset row, the last one on the screen.
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        // Waits for the bytes and for the capture state to be back to OFF, so the save has
        // finished.
        waitFor { saved.size() > 0 && vm.captureStateFlow.value == CaptureState.OFF }

        // single() holds because cleared settings save no unfiltered original.
        val values = resolver.insertStatements.single().contentValues
        assertTrue(values.getAsString("_display_name").endsWith("_portra_400.jpg"))
        assertEquals("DCIM/65x24 Film Camera", values.getAsString("relative_path"))
        // The 65:24 band of the 1600x1200 still, upright with the picture's cool right side on top, and graded:
        // its centre is no longer the picture's rgb(140, 140, 160).
        val photo = BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size())
        // After the turn the still's 1600 side is the height, and the band is 24/65 of it across:
        // 1600 × 24 / 65 ≈ 590.8, hence 585..595.
        assertEquals(1600, photo.height)
        assertTrue(photo.width in 585..595)
        // Blue minus red; comparing points 100 px from the top and from the bottom of the centre
        // column tells which way the photo was turned.
        val coolness = { pixel: Int -> (pixel and 0xff) - (pixel shr 16 and 0xff) }
        assertTrue(coolness(photo.getPixel(photo.width / 2, 100)) > coolness(photo.getPixel(photo.width / 2, 1500)))
        val centre = photo.getPixel(photo.width / 2, 800)
        // Sum of each channel's distance from the source colour; rgb(150, 138, 150), for instance,
        // gives 10 + 2 + 10 = 22.
        val shift = abs((centre shr 16 and 0xff) - 140) + abs((centre shr 8 and 0xff) - 140) + abs((centre and 0xff) - 160)
        assertTrue("centre $centre", shift > 12)
        // The gallery lists it.
        val gallery = activity.getMainViewModel()
        waitFor { gallery.lastKnownSuccessfulImages.orEmpty().any { it.uri == uri } }
        assertEquals("portra_400", gallery.lastKnownSuccessfulImages.first { it.uri == uri }.presetId)
        // The camera screen's gallery button shows it.
        val thumbnailCentre = {
            val spot = compose.onNodeWithContentDescription("Gallery").fetchSemanticsNode().boundsInWindow.center
            val window = activity.window.decorView
            val picture = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
            window.draw(Canvas(picture))
            picture.getPixel(spot.x.toInt(), spot.y.toInt())
        }
        // Polls until the thumbnail is painted over the black background.
        waitFor { thumbnailCentre() != Color.BLACK }
        assertNotEquals(Color.BLACK, thumbnailCentre())
    }

    @Test
    fun theShutterWhileTheCameraIsOpeningEndsTheCaptureWithAMessage() {
        openCamera()
        val manager = vm.cameraController.camera2Manager as Camera2Manager
        // The preview's first frame has been heard; then the camera opens again (as on a lens switch).
        shadowOf(manager.backgroundHandler!!.looper).idle()
        manager.stateManager.setCameraState(CameraState.OPENING)
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        compose.waitForIdle()
        // The press is turned away synchronously: the capture state is already OFF once
        // composition is idle.
        assertEquals(CaptureState.OFF, vm.captureStateFlow.value)
        assertEquals("Camera not ready for capture", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun withBothSettingsOnTheVolumeKeySavesThePhotoAndItsUnfilteredOriginal() {
        openCamera()
        tap("Settings")
        for (setting in listOf("Save Unfiltered", "Volume Capture")) {
            // substring = true matches rows whose text contains the title, not only rows whose
            // text is exactly the title.
            compose.onNode(isToggleable() and hasAnyAncestor(hasText(setting, substring = true))).performClick()
        }
        tap("Close")
        // A full press needs both the down and the up event.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
        val resolver = shadowOf(app.contentResolver)
        // Two inserts are expected, the graded photo first and then the original, in that order.
        waitFor { resolver.insertStatements.size == 2 && vm.captureStateFlow.value == CaptureState.OFF }
        val names = resolver.insertStatements.map { it.contentValues.getAsString("_display_name") }
        assertTrue(names.toString(), names[0].endsWith("_portra_400.jpg") && names[1].endsWith("_original.jpg"))
    }

    @Test
    fun theZoomButtonEntersLogicalZoomAndTheSliderSetsTheRatio() {
        openCamera()
        tap("ZOOM")
        // The 1x-8x camera offers the steps inside its range and the fixed ones it reaches; the slider spans it.
        assertEquals(CameraMode.LOGICAL_ZOOM, vm.cameraMode.value)
        assertEquals(listOf(1f, 1.5f, 2f, 3f, 4f, 5f, 8f), vm.zoomLevelOptions.value)
        assertTrue(shows("1.0x") && shows("8.0x"))
        // The slider is found by its exact range, 1 to 8 at value 1, and set to 2 through its
        // semantics action.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1f, 1f..8f))).performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        // The ratio reaches the request asynchronously, so the test polls the rebuilt request.
        waitFor { request().get(CaptureRequest.CONTROL_ZOOM_RATIO) == 2f }
        assertEquals(2f, request().get(CaptureRequest.CONTROL_ZOOM_RATIO))
        // The mode button, now showing the ratio, goes back to the lens used before.
        tap("2.0x")
        waitFor { state() == CameraState.AVAILABLE }
        assertEquals(CameraMode.PHYSICAL_CAMERA, vm.cameraMode.value)
        assertEquals("2", lensId())
        assertTrue(shows("26 mm"))
    }

    @Test
    fun aTapOnThePreviewFocusesAndMetersThereUntilTheFocusButtonGoesBackToAuto() {
        openCamera()
        // A quarter across the 65:24 picture in the middle of the wider preview, half way down.
        val preview = vm.cameraSession as View
        val at = IntArray(2).also { preview.getLocationInWindow(it) }
        // The factor is 65 / 24: for a preview 240 px high the picture band is 650 px wide.
        val band = preview.height * 2.7083333f
        // Left edge of the preview, plus the margin beside the centred band, plus a quarter of the
        // band.
        val x = at[0] + (preview.width - band) / 2 + band / 4
        compose.onRoot().performTouchInput { click(Offset(x, at[1] + preview.height / 2f)) }
        waitFor { (vm.selectedCamera.value as FocusPoint?) != null }
        assertEquals(0.25f, (vm.selectedCamera.value as FocusPoint).focusX, 0.01f)
        val request = request()
        assertEquals(CaptureRequest.CONTROL_AF_MODE_AUTO, request.get(CaptureRequest.CONTROL_AF_MODE))
        // A square of a tenth of the 3024 px side around the point on the 4032x3024 sensor.
        assertEquals(1008f, request.get(CaptureRequest.CONTROL_AF_REGIONS)!!.single().rect.exactCenterX(), 5f)
        // The focus button reads MF once focus is manual; tapping it clears the focus point and
        // goes back to auto.
        tap("MF")
        waitFor { vm.selectedCamera.value == null }
        assertTrue(shows("AF"))
        val auto = request()
        assertEquals(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE, auto.get(CaptureRequest.CONTROL_AF_MODE))
        // Continuous autofocus sets no regions, so the key is absent from the request.
        assertEquals(null, auto.get(CaptureRequest.CONTROL_AF_REGIONS))
    }

    @Test
    fun theExposureAndShutterSpeedMenusReachTheRequest() {
        openCamera()
        tap("EV 0")
        // The -1.0 entry is step -3, and -3 × 3 gives the -9 asserted below.
        tap("-1.0")
        // The step (-3) goes to the device times three.
        assertEquals(-9, request().get(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION))
        // In auto mode the shutter button shows the current time; choosing 1/125 turns auto
        // exposure off.
        tap("A 1/59")
        tap("1/125")
        val manual = request()
        assertEquals(CaptureRequest.CONTROL_AE_MODE_OFF, manual.get(CaptureRequest.CONTROL_AE_MODE))
        // Exposure time is in nanoseconds: 1e9 / 125 = 8,000,000.
        assertEquals(8_000_000L, manual.get(CaptureRequest.SENSOR_EXPOSURE_TIME))
        assertEquals(400, manual.get(CaptureRequest.SENSOR_SENSITIVITY))
    }
}
