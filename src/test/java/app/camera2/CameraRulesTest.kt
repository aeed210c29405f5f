/*
 * Checks the camera view model's rules under Robolectric. It covers how shutter speeds read and
 * which camera is picked for zoom. It covers which zoom steps and shutter speeds a lens gets from
 * its sensor's exposure range, and that clearing the view model closes its photo queue. It covers
 * that paid presets and location metadata depend on the billing tier, and how a disconnected
 * camera is reported and its session rebuilt. The tests share one application, one billing view
 * model and one settings instance. Two fake camera classes throw a disconnect where a preview
 * would start, and throw UnsupportedOperationException anywhere else.
 */
package app.camera2

import android.Manifest
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraMetadataNative
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.util.Range
import android.view.Surface
import app.camera.controls.CameraValueHandler
import app.color.FilmPreset
import billing.BillingManager
import billing.BillingViewModel
import prefs.FilmPanoSettings
import androidx.lifecycle.ViewModelStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraRulesTest {
    private val app = RuntimeEnvironment.getApplication()
    private val billing = BillingViewModel(BillingManager(app))
    /**
     * getInstance under a lock hands back the same settings object for every test in the process,
     * so prefs written here outlive the test that wrote them.
     */
    private val settings = FilmPanoSettings.lock.getInstance(app)

    /**
     * commit writes synchronously, so the cleared prefs are in place before the next test builds
     * its view model.
     */
    @After
    fun clearSettings() {
        settings.prefs.edit().clear().commit()
    }

    /**
     * Only the id, hardware level string, logical flag and zoom range vary, and those are what
     * selectBestLogicalCamera ranks on.
     */
    private fun camera(id: String, level: String, logical: Boolean, zoom: Range<Float>?) =
        CameraInfo(id, "back", emptyList<PhysicalCamera>(), level, zoom, logical)

    @Test
    fun shutterSpeedsShowAsAutoOneSecondOrAReciprocal() {
        // Exposure times are in nanoseconds, and null and 0 both read as Auto. 1_000_000_000 ns is
        // one second. 3_000_000 ns is 3 ms, and 1e9 / 3e6 = 333.3 shows as 1/333.
        assertEquals("Auto", CameraViewModel.formatShutterSpeed(null))
        assertEquals("Auto", CameraViewModel.formatShutterSpeed(0L))
        assertEquals("1s", CameraViewModel.formatShutterSpeed(1_000_000_000L))
        assertEquals("1/333", CameraViewModel.formatShutterSpeed(3_000_000L))
    }

    @Test
    fun theBestCameraForZoomIsLogicalFirstThenByLevelThenAnyZoomRange() {
        // Hardware levels use the camera2 constants as strings: "0" is LIMITED, "1" is FULL and
        // "3" is LEVEL_3.
        val plain = camera("0", "3", false, null)
        val zoomFull = camera("1", "1", false, Range(1f, 8f))
        val zoomLevel3 = camera("2", "3", false, Range(1f, 8f))
        val logicalLimited = camera("3", "0", true, null)
        val logicalFull = camera("4", "1", true, null)
        val logicalLevel3 = camera("5", "3", true, null)
        val all = listOf(plain, zoomFull, zoomLevel3, logicalLimited, logicalFull, logicalLevel3)
        // Logical cameras win over any zoom range, and among them the higher level wins. LEVEL_3
        // comes first, then FULL once LEVEL_3 is removed, then LIMITED.
        assertSame(logicalLevel3, CameraViewModel.selectBestLogicalCamera(all))
        assertSame(logicalFull, CameraViewModel.selectBestLogicalCamera(all - logicalLevel3))
        assertSame(logicalLimited, CameraViewModel.selectBestLogicalCamera(all - logicalLevel3 - logicalFull))
        // With no logical camera, a camera with a zoom range is chosen, again by level. So
        // zoomLevel3 beats zoomFull, and zoomFull beats plain, which has no range.
        assertSame(zoomLevel3, CameraViewModel.selectBestLogicalCamera(listOf(plain, zoomFull, zoomLevel3)))
        // In the next case, Range(2f, 2f) spans no zoom at all, so it counts as no range and the
        // first camera is kept.
        assertSame(zoomFull, CameraViewModel.selectBestLogicalCamera(listOf(plain, zoomFull)))
        // With no zoom anywhere, the first camera.
        assertSame(plain, CameraViewModel.selectBestLogicalCamera(listOf(plain, camera("6", "1", false, Range(2f, 2f)))))
        // An empty list yields null rather than throwing.
        assertNull(CameraViewModel.selectBestLogicalCamera(emptyList<CameraInfo>()))
    }

    @Test
    fun aLensGetsItsZoomStepsAndTheShutterSpeedsItsSensorTakes() {
        // The characteristics carry only an exposure range. Registering them under id "2" is what
        // lets the lens emitted below, whose id is "2", find them.
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        // 1.1 ms to 0.7 s: 1/1000 s snaps to 1.1 ms (within 20%), 1 s is dropped.
        shadowOf(characteristics).set(CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE, Range(1_100_000L, 700_000_000L))
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("2", characteristics)
        val vm = CameraViewModel(billing, app)
        vm.appContext = app
        (vm.cameraController.camera2Manager as Camera2Manager).isPaused.set(true)

        // runBlocking waits for emit to return, so the zoom and exposure options are already
        // updated when they are read below.
        runBlocking { ViewModelUpdater(vm, 1).emit(PhysicalCamera("2", 14f, "0", Range(0.6f, 1.5f), true)) }

        // An ultrawide lens offers its own minimum before the steps inside its range; the zoom restarts there.
        assertEquals(listOf(0.6f, 1f, 1.5f), vm.zoomLevelOptions.value)
        // The zoom restarts at the lens's own 0.6 minimum, not at 1.
        assertEquals(0.6f, vm.zoomRatio.value)
        // The options run from longest to shortest, with each reciprocal rounded to whole
        // nanoseconds. For example, 1e9 / 15 = 66_666_666.7 gives 66_666_667.
        assertEquals(listOf(500_000_000L, 250_000_000L, 125_000_000L, 66_666_667L, 33_333_333L, 16_666_667L,
            8_000_000L, 4_000_000L, 2_000_000L, 1_100_000L), vm.exposureOptions.value)
    }

    @Test
    fun clearingTheViewModelClosesItsPhotoQueue() {
        val vm = CameraViewModel(billing, app)
        // ViewModelStore.clear calls the view model's onCleared, and that must leave the photo
        // save queue's channel closed for sending.
        ViewModelStore().apply { put("camera", vm) }.clear()
        assertTrue((vm.photoSaveQueue.tasks as Channel<*>).isClosedForSend)
    }

    @Test
    fun aLockedPresetFallsBackOrIsIgnored() {
        // The saved selection names a preset the current tier does not unlock, so the new view
        // model starts on PORTRA_400 instead.
        settings.prefs.edit().putString("selected_preset", FilmPreset.DEEP_CALM.id).commit()
        val vm = CameraViewModel(billing, app)
        assertSame(FilmPreset.PORTRA_400, vm.selectedPreset.value)

        // Choosing the locked preset through CameraValueHandler(vm, 1) is ignored while unpaid.
        // After setTierUpdate(true), the same call goes through.
        CameraValueHandler(vm, 1).invoke(FilmPreset.DEEP_CALM)
        assertSame(FilmPreset.PORTRA_400, vm.selectedPreset.value)

        billing.setTierUpdate(true)
        CameraValueHandler(vm, 1).invoke(FilmPreset.DEEP_CALM)
        assertSame(FilmPreset.DEEP_CALM, vm.selectedPreset.value)
        // Losing the tier falls back to PORTRA_400.
        billing.setTierUpdate(false)
        // After the tier drops, this emit is what moves the selection back.
        runBlocking { ViewModelUpdater(vm, 0).emit(null) }
        assertSame(FilmPreset.PORTRA_400, vm.selectedPreset.value)
    }

    @Test
    fun aPhotoGetsTheLocationOnlyWhenSetPermittedAndPaid() {
        val vm = CameraViewModel(billing, app)
        // The fix is the GPS provider's last known location with the provider enabled, so every
        // null below comes from a gate, not from a missing fix.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.2; longitude = 16.4 }
        shadowOf(app.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        }
        // Each call builds a fresh FetchLastLocation, so every check sees the setting, tier and
        // permissions as they stand at that moment.
        val location = { runBlocking { FetchLastLocation(app, vm)() } }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        billing.setTierUpdate(true)
        // Granted permissions and the paid tier are not enough while the save-location setting is
        // still off.
        assertNull(location())

        settings.setSaveLocationMetadata(true)
        assertEquals(48.2, location()!!.latitude, 1e-9)

        // With the setting still on, dropping the tier alone is enough to block the location
        // again.
        billing.setTierUpdate(false)
        assertNull(location())

        billing.setTierUpdate(true)
        // Denying only the coarse permission, with fine still granted, blocks the location.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        assertNull(location())
    }

    /**
     * no() marks calls the tests never expect, so reaching one fails the test. lost() throws the
     * camera2 disconnect error.
     */
    private fun no(): Nothing = throw UnsupportedOperationException()
    private fun lost(): Nothing = throw CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED)

    /** A camera taken away by the system: the device builds no request, its session starts no preview. */
    private inner class LostCamera : CameraDevice() {
        override fun getId() = "0"
        // Building any request fails as a disconnected camera. close does nothing, so tearing the
        // fake down never throws.
        override fun createCaptureRequest(templateType: Int): CaptureRequest.Builder = lost()
        override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) = no()
        override fun createCaptureSessionByOutputConfigurations(outputs: List<android.hardware.camera2.params.OutputConfiguration>, callback: CameraCaptureSession.StateCallback, handler: Handler?) = no()
        override fun createReprocessableCaptureSession(input: android.hardware.camera2.params.InputConfiguration, outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) = no()
        override fun createReprocessableCaptureSessionByConfigurations(input: android.hardware.camera2.params.InputConfiguration, outputs: List<android.hardware.camera2.params.OutputConfiguration>, callback: CameraCaptureSession.StateCallback, handler: Handler?) = no()
        override fun createConstrainedHighSpeedCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) = no()
        override fun createCustomCaptureSession(input: android.hardware.camera2.params.InputConfiguration?, outputs: List<android.hardware.camera2.params.OutputConfiguration>, operatingMode: Int, callback: CameraCaptureSession.StateCallback, handler: Handler?) = no()
        override fun createReprocessCaptureRequest(inputResult: android.hardware.camera2.TotalCaptureResult): CaptureRequest.Builder = no()
        override fun close() {}
    }

    /** Counts the stops: each session rebuild stops the current one first. */
    private inner class LostSession : CameraCaptureSession() {
        /**
         * Incremented on every stopRepeating call, so the last test can count how often the
         * session was stopped before a rebuild.
         */
        var stops = 0
        /**
         * Starting the repeating preview always fails with a disconnect.
         */
        override fun setRepeatingRequest(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = lost()
        override fun stopRepeating() { stops++ }
        override fun close() {}
        override fun getDevice(): CameraDevice = no()
        override fun prepare(surface: Surface) = no()
        override fun prepare(maxCount: Int, surface: Surface) = no()
        override fun tearDown(surface: Surface) = no()
        override fun finalizeOutputConfigurations(outputConfigs: List<android.hardware.camera2.params.OutputConfiguration>) = no()
        override fun capture(request: CaptureRequest, listener: CaptureCallback?, handler: Handler?): Int = no()
        override fun captureBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = no()
        override fun setRepeatingBurst(requests: List<CaptureRequest>, listener: CaptureCallback?, handler: Handler?): Int = no()
        override fun abortCaptures() = no()
        override fun isReprocessable() = false
        override fun getInputSurface(): Surface? = null
    }

    @Test
    fun aLostCameraIsReportedAndItsSessionRebuiltAFewTimesAtMost() {
        // The controller is built from states, so the state it reports shows up in
        // states.cameraStateHolder.
        val states = CameraStateManager()
        val controller = Camera2Components(states, null).sessionController
        val session = LostSession()
        // Lost while the session of the next lens is configured: an error, and the session is built again.
        controller.cameraDevice = LostCamera()
        // Configuring with the lost device reports ERROR and stops the session once.
        CaptureSessionCallback(controller, null, 1).onConfigured(session)
        assertEquals(CameraState.ERROR, states.cameraStateHolder.value)
        assertEquals(1, session.stops)

        // A preview that never starts is rebuilt three times, then given up.
        controller.captureManager.requestBuilder = CaptureRequest.Builder(CameraMetadataNative(), false, -1, "0", null)
        // The four configure attempts add three stops to the earlier one, so 1 + 3 = 4. The fourth
        // attempt gives up without stopping the session again.
        repeat(4) { Camera2SessionController.onSessionConfigured(controller, session) }
        assertEquals(4, session.stops)
    }
}
