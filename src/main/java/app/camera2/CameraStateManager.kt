package app.camera2

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.util.Log
import android.hardware.camera2.params.OutputConfiguration
import android.hardware.camera2.params.SessionConfiguration
import app.camera.Camera2SurfaceManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds the camera state as private MutableStateFlows and exposes each one only through a
 * read-only StateFlow view.
 */
class CameraStateManager {
    private val cameraState = MutableStateFlow(CameraState.OPENING)
    @JvmField val cameraStateHolder: StateFlow<Any?> = cameraState.asStateFlow()

    private val selectedCamera = MutableStateFlow<CameraInfo?>(null)
    @JvmField val selectedCameraHolder: StateFlow<Any?> = selectedCamera.asStateFlow()

    private val physicalCamera = MutableStateFlow<PhysicalCamera?>(null)
    @JvmField val physicalCameraHolder: StateFlow<Any?> = physicalCamera.asStateFlow()

    private val availableCameras = MutableStateFlow<List<CameraInfo>>(emptyList())
    @JvmField val availableCamerasHolder: StateFlow<Any?> = availableCameras.asStateFlow()

    private val focusState = MutableStateFlow<FocusState>(Idle.INSTANCE)
    @JvmField val focusStateHolder: StateFlow<Any?> = focusState.asStateFlow()

     @JvmField var logicalCameras: List<CameraInfo> = emptyList()

     @JvmField var cameraManager: CameraManager? = null

     @JvmField var zoomRatio: Float = 1.0f

     @JvmField val recoveryAttempts = AtomicInteger(0)
     @JvmField val recovering = AtomicBoolean(false)

    companion object {
        private const val TAG = "Camera2StateManager"
        private const val MAX_RECOVERY_ATTEMPTS = 3

        @JvmStatic
        fun prepareCamera(updater: CameraStateManager, safeInfo: CameraInfo) {
            updater.setCameraState(CameraState.OPENING)
            updater.selectLogicalCamera(safeInfo, null)
            updater.setFocusState(Idle.INSTANCE)

            // Reset zoom ratio to default value (1.0) or minimum zoom for an ultrawide camera
            val physicalCamera = updater.physicalCamera.value
            if (physicalCamera != null && physicalCamera.isUltrawide && physicalCamera.zoomRange != null) {
                updater.zoomRatio = physicalCamera.zoomRange?.lower ?: 1.0f
            } else {
                updater.zoomRatio = 1.0f
            }
        }
    }

     fun findDefaultCamera(): CameraInfo? {
        // Prefer the first logical multi-camera, otherwise the first camera
        if (logicalCameras.any { it.supportsLogicalMultiCamera }) {
            return logicalCameras.firstOrNull { it.supportsLogicalMultiCamera }
        }

        return logicalCameras.firstOrNull()
    }

     /**
      * Returns the camera the caller should show, or null if there are none. For a logical
      * multi-camera it keeps the same logical camera and cycles through its physical lenses. For
      * any other camera it moves through the camera list.
      */
     fun switchCamera(currentCameraId: String): CameraInfo? {
        if (logicalCameras.isEmpty()) return null

        // Find the current camera in the list
        val index = logicalCameras.indexOfFirst { it.cameraId == currentCameraId }
        if (index == -1) {
            // If current camera not found, return the first logical camera that supports multiple physical cameras
            Log.d(TAG, "Current camera not found, returning first logical camera")
            // This can return null even when the list is non-empty, if no camera is a logical
            // multi-camera.
            return logicalCameras.firstOrNull { it.supportsLogicalMultiCamera }
        }

        val nextCamera = logicalCameras[index]
        // For logical multi-camera, check if we're just switching between lens types
        if (nextCamera.supportsLogicalMultiCamera) {
            
            val availableLenses = nextCamera.physicalCameras
            
            // Get current physical camera (from state management, not Camera2 API)
            val currentPhysicalCamera = physicalCamera.value
            
            
            // Find current lens in available lenses list
            val currentLensIndex = if (currentPhysicalCamera != null) 
                availableLenses.indexOfFirst { it.cameraId == currentPhysicalCamera.cameraId }
            else -1
            
            // Get next physical camera in the list
            val nextPhysicalCamera = if (currentLensIndex == -1) 
                // Current lens not found, default to first lens
                availableLenses.firstOrNull()
            else 
                // Get next lens in list (wraps around to first after last)
                availableLenses[(currentLensIndex + 1) % availableLenses.size]
            
            Log.d(TAG, "Switching from physical camera ${currentPhysicalCamera?.cameraId} " +
                  "(${currentPhysicalCamera?.focalLength35mm}mm) to ${nextPhysicalCamera?.cameraId} " +
                  "(${nextPhysicalCamera?.focalLength35mm}mm)")

            // Update state to opening
            setCameraState(CameraState.OPENING)
            
            // Update selected camera
            if (nextPhysicalCamera != null) {
                selectLogicalCamera(nextCamera, nextPhysicalCamera.cameraId)
                setFocusState(Idle.INSTANCE)

                // Reset zoom ratio to default value (1.0) or minimum zoom for an ultrawide camera
                if (nextPhysicalCamera.isUltrawide && nextPhysicalCamera.zoomRange != null) {
                    zoomRatio = nextPhysicalCamera.zoomRange?.lower ?: 1.0f
                } else {
                    zoomRatio = 1.0f
                }
            }

            return nextCamera
        }
        else {
            // If this is a single physical camera, just find the next logical camera in the list
            val multiLensCameras = logicalCameras.filter { it.supportsLogicalMultiCamera }
            // If any multi-camera exists, the current single camera is not in targetList, so this
            // returns the first multi-camera.
            val targetList = if (multiLensCameras.isEmpty()) logicalCameras else multiLensCameras
            
            val currentIndex = targetList.indexOfFirst { it.cameraId == currentCameraId }
            val nextIndex = if (currentIndex == -1) -1 else currentIndex

            
            // Wraps around. For example, with 2 cameras and the current one at index 1, the result
            // is index 0.
            return if (nextIndex == -1) targetList.firstOrNull()
            else targetList[(nextIndex + 1) % targetList.size]
        }

    }

     /**
      * Records the error state and counts a recovery attempt. While recovering stays true, later
      * errors are only logged. openCamera clears that flag.
      */
     fun handleCameraError(
        context: Context,
        components: Camera2Components,
        error: Int
    ) {
        Log.e(TAG, "Handling camera error/disconnection: $error")
        setCameraState(CameraState.ERROR)

        // Guard against multiple recovery attempts
        if (!recovering.compareAndSet(false, true)) {
            Log.d(TAG, "Already attempting recovery, skipping")
            return
        }

        // Give up after too many consecutive attempts
        val attempts = recoveryAttempts.incrementAndGet()
        // The counter is reset only here. The fourth consecutive attempt gives up and clears both
        // the counter and the flag, so the next error counts from 1 again.
        if (attempts > MAX_RECOVERY_ATTEMPTS) {
            Log.e(TAG, "Exceeded maximum recovery attempts ($MAX_RECOVERY_ATTEMPTS), giving up")
            recoveryAttempts.set(0)
            recovering.set(false)
            return
        }

        Log.d(TAG, "Recovery attempt ${recoveryAttempts.get()}/$MAX_RECOVERY_ATTEMPTS")
    }

     fun openCamera(
        context: Context,
        components: Camera2Components
    ) {
        val camera  = selectedCamera.value ?: run {
            Log.e(TAG, "No camera selected")
            setCameraState(CameraState.ERROR)
            return
        }

        // Reset the recovery state since we're starting a new operation
        recovering.set(false)

        setCameraState(CameraState.OPENING)

        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // Camera callbacks are delivered on the main thread through the context's main
            // executor.
            manager.openCamera(
                camera.cameraId,
                context.mainExecutor,
                Camera2StateCallback(this, components, context)
            )
        } catch (e: SecurityException) {
            Log.e(TAG, "Error opening camera - Permission missing?", e)
            components.close()
            setCameraState(CameraState.ERROR)
            recovering.set(false) // Reset recovery state on permission error
        } catch (e: Exception) {
            Log.e(TAG, "Error opening camera", e)
            components.close()
            handleCameraError(context, components, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE)
        }
    }

     fun setAvailableCameras(cameras: List<CameraInfo>) {
        availableCameras.value = cameras
    }

     fun setCameraState(state: CameraState) {
        cameraState.value = state
    }

     /**
      * A null lensId selects the first lens. An id that matches no lens sets the physical camera
      * to null.
      */
     fun selectLogicalCamera(camera: CameraInfo, lensId: String?) {
        selectedCamera.value = camera

        val availableLenses = camera.physicalCameras
        val selectedLens = if (lensId != null)
            availableLenses.find { it.cameraId == lensId }
        else
            availableLenses.firstOrNull()
        setPhysicalCamera(selectedLens)
    }

     /**
      * An ultrawide lens with a zoom range starts at its minimum zoom. Every other lens, or null,
      * starts at 1.0. Focus status is reset to Idle in every case.
      */
     fun setPhysicalCamera(camera: PhysicalCamera?) {
        physicalCamera.value = camera
        if (camera != null && camera.isUltrawide && camera.zoomRange != null) {
            zoomRatio = camera.zoomRange?.lower ?: 1.0f
        } else {
            zoomRatio = 1.0f
        }
        setFocusState(Idle.INSTANCE)
    }

     fun setFocusState(status: FocusState) {
        focusState.value = status
    }
}

/** Whether Camera2Components has a capture session running or being built. */
class CameraSessionState {
    @JvmField
    val isActive = AtomicBoolean(false)
}

/**
 * The parts of one open camera: its surfaces, its capture settings and the session controller that
 * joins them. Camera2Manager installs a new instance each time the camera is opened.
 */
class Camera2Components(@JvmField val stateManager: CameraStateManager, viewModel: CameraViewModel?) {
    @JvmField
    val surfaceManager = Camera2SurfaceManager()

    @JvmField
    val captureManager = Camera2CaptureManager(stateManager, viewModel)

    @JvmField
    val sessionController = Camera2SessionController(stateManager, surfaceManager, captureManager)

    @JvmField
    val sessionState = CameraSessionState()

    fun createSession() {
        sessionState.isActive.set(true)
        sessionController.createSession()
    }

    /**
     * Keeps the ratio in both managers, so a rebuilt session starts from it, and applies it to the
     * running preview.
     */
    fun setZoomRatio(ratio: Float) {
        stateManager.zoomRatio = ratio
        captureManager.zoomRatio = ratio
        captureManager.updatePreview(captureManager.focusState)
    }

    /**
     * Selects the camera with this id and its first lens for the next openCamera. An unknown id
     * keeps the current selection.
     */
    fun setCameraId(cameraId: String) {
        val camera = stateManager.logicalCameras.firstOrNull { it.cameraId == cameraId }
        if (camera == null) {
            Log.w("Camera2SessionManager", "Unknown camera id: $cameraId")
            return
        }
        stateManager.selectLogicalCamera(camera, null)
    }

    /**
     * Moves the open logical camera to another of its lenses. The new session reuses the surfaces,
     * and the old session is closed once the new one delivers its first frame.
     */
    fun switchToPhysicalCamera(physicalCameraId: String) {
        val device = sessionController.cameraDevice
        val previewSurface = surfaceManager.getPreviewSurface()
        val imageReader = surfaceManager.getImageReader()
        if (device == null || previewSurface == null || imageReader == null) {
            createSession()
            return
        }
        val outputs = listOf(OutputConfiguration(previewSurface), OutputConfiguration(imageReader.surface))
        outputs.forEach { it.setPhysicalCameraId(physicalCameraId) }
        try {
            device.createCaptureSession(SessionConfiguration(SessionConfiguration.SESSION_REGULAR, outputs,
                sessionController.executor, CaptureSessionCallback(sessionController, previewSurface, 1)))
            sessionState.isActive.set(true)
        } catch (e: Exception) {
            Log.e("Camera2SessionManager", "Failed to switch to physical camera $physicalCameraId", e)
            stateManager.setCameraState(CameraState.ERROR)
        }
    }

    /** Closes the session and the device and releases the surfaces. */
    fun closeCamera() {
        sessionState.isActive.set(false)
        sessionController.releaseResources()
    }

    fun close() = closeCamera()

    /** Forgets a device that is already closed (disconnect or error) and its session. */
    fun clear() {
        sessionState.isActive.set(false)
        sessionController.cameraDevice = null
        sessionController.captureSession = null
        captureManager.requestBuilder = null
        captureManager.setSession(null, null, null)
    }
}
