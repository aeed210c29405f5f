/*
 * Wraps one Camera2Manager for the view model: it exposes the manager's state flows and turns a
 * focus tap or a camera switch into calls on the manager's state manager and session manager. Both
 * actions do nothing while the manager's isPaused flag is set. A switch does one of four things:
 * it recovers a failed camera, returns from logical mode to the last physical lens, moves to
 * another physical lens of the same logical camera, or opens a new camera. lastPhysicalCameraId is
 * written on a physical-lens switch and read by the logical-mode branch on the next switch.
 */
package app.camera2

import android.content.Context
import android.hardware.camera2.CameraManager
import android.util.Log
import prefs.FilmPanoSettings
import kotlinx.coroutines.flow.StateFlow

/**
 * The camera controller the view model talks to (log tag "Camera2ManagerImpl"): it creates its own
 * Camera2Manager and hands on its state holders.
 */
class CameraController {
    @JvmField
    val camera2Manager: Camera2Manager

    @JvmField
    val cameraState: StateFlow<Any?>

    @JvmField
    val cameraInfo: StateFlow<Any?>

    @JvmField
    val physicalCamera: StateFlow<Any?>

    @JvmField
    val availableCameras: StateFlow<Any?>

    @JvmField
    val focusState: StateFlow<Any?>

    /**
     * The exposed flows are the manager's own objects, assigned once here, so collectors of this
     * controller see every update the manager makes.
     */
    init {
        val manager = Camera2Manager()
        camera2Manager = manager
        cameraState = manager.cameraState
        cameraInfo = manager.cameraInfoState
        physicalCamera = manager.physicalCameraInfoState
        availableCameras = manager.availableCamerasState
        focusState = manager.focusState
    }

    /**
     * Requests manual focus at the given normalized point, unless the camera is paused.
     */
    fun focusAt(x: Float, y: Float) {
        val manager = camera2Manager
        // A paused camera ignores the tap, and no focus state changes.
        if (manager.isPaused.get()) return

        val point = FocusPoint(x, y, true)
        // The same Manual object goes to all three places, so the state manager, the capture
        // manager and the preview hold one target.
        val focus = Manual(point, true)
        // The target goes to the state manager first, then to the capture manager's focus state
        // and preview.
        manager.stateManager.setFocusState(focus)

        val captureManager = manager.getSessionManager().captureManager
        captureManager.focusState = focus
        captureManager.updatePreview(focus)
    }

    fun switchCamera() {
        val manager = camera2Manager
        val stateHolder = manager.cameraState
        val stateManager = manager.stateManager
        val paused = manager.isPaused
        // The pause check comes before any state change, so a paused switch leaves the state and
        // the camera as they were.
        if (paused.get()) {
            Log.w("Camera2ManagerImpl", "Cannot switch camera - app is paused")
            return
        }

        val state = stateHolder
        // An ERROR or DISCONNECTED camera is reopened through retryOpen instead of being switched.
        if (state.value == CameraState.ERROR || state.value == CameraState.DISCONNECTED) {
            Log.d("Camera2ManagerImpl", "Camera is in ${state.value} state, attempting recovery")
            manager.retryOpen()
            return
        }

        // Without current camera info, the switch is abandoned before the state is set to OPENING.
        val currentCamera = manager.cameraInfoState.value as CameraInfo? ?: return
        val currentCameraId = currentCamera.cameraId

        // Every path below starts with the state at OPENING. Only the invalid-id path and the
        // exception path set ERROR themselves.
        stateManager.setCameraState(CameraState.OPENING)
        // isPaused is read again here, and the shutter speed is reset to 0 only while not paused.
        if (!paused.get()) {
            val captureManager = manager.getSessionManager().captureManager
            captureManager.setShutterSpeed(0L)
        }

        // If in logical camera mode, switch to the last used physical camera instead of the default logical camera
        if ((manager.getSessionManager().sessionController as Camera2SessionController).logicalEnabled &&
            manager.lastPhysicalCameraId != null
        ) {
            Log.d(
                "Camera2ManagerImpl",
                "Switching from logical camera mode to last used physical camera: ${manager.lastPhysicalCameraId}"
            )

            // Reset the session controller's logical camera flag before switching to the physical camera
            (manager.getSessionManager().sessionController as Camera2SessionController).logicalEnabled = false
            Log.d("Camera2SessionController", "Logical camera flag reset")

            // Find the last used physical camera
            val lastUsedPhysicalCamera = currentCamera.physicalCameras.find {
                it.cameraId == manager.lastPhysicalCameraId
            }

            // If the last physical id is not among the current camera's physical cameras,
            // execution falls through to the default switch below. The logical flag has already
            // been cleared by then.
            if (lastUsedPhysicalCamera != null) {
                // Set the last used physical camera as the active one
                stateManager.setPhysicalCamera(lastUsedPhysicalCamera)
                manager.getSessionManager().createSession()

                manager.context?.let { context ->
                    stateManager.openCamera(context, manager.getSessionManager())
                    // resetFocusToAuto runs only when a context is present, after openCamera, so a
                    // manual focus point does not carry over to the new lens.
                    manager.resetFocusToAuto()
                }
                return
            }
        }

        try {
            // A null result from the state manager ends the switch with no settings write and no
            // session change.
            val newCameraInfo = stateManager.switchCamera(currentCameraId) ?: return
            // The physical camera is read after switchCamera, so it is the one the state manager
            // chose for the new camera.
            val targetPhysicalCamera = stateManager.physicalCameraHolder.value as PhysicalCamera?

            // Reset the session controller's logical camera flag before switching cameras
            (manager.getSessionManager().sessionController as Camera2SessionController).logicalEnabled = false
            Log.d("Camera2SessionController", "Logical camera flag reset")

            // Save the selected camera ID to settings
            manager.context?.let { context ->
                try {
                    // A failure to persist the id is logged and does not stop the switch.
                    // SharedPreferences.apply writes asynchronously.
                    val settings = FilmPanoSettings.lock.getInstance(context)
                    val cameraIdToSave = newCameraInfo.cameraId
                    val editor = settings.prefs.edit()
                    editor.putString("last_used_camera_id", cameraIdToSave)
                    editor.apply()
                } catch (e: Exception) {
                    Log.e("Camera2ManagerImpl", "Failed to save camera ID to settings", e)
                }
            }

            // Same logical camera with a known physical camera: only switch the physical camera
            if (newCameraInfo.cameraId == currentCameraId && targetPhysicalCamera != null) {
                Log.d(
                    "Camera2ManagerImpl",
                    "Switching to physical camera: ${targetPhysicalCamera.cameraId} (${targetPhysicalCamera.focalLength35mm}mm)"
                )
                // Update the last used physical camera ID
                manager.lastPhysicalCameraId = targetPhysicalCamera.cameraId
                // Only the physical stream changes here. Unlike the other branch, there is no new
                // session, no openCamera call and no focus reset.
                manager.getSessionManager().switchToPhysicalCamera(targetPhysicalCamera.cameraId)
            } else {
                // Otherwise open the new camera if the system still lists its ID
                manager.getSessionManager().createSession()
                manager.context?.let { context ->
                    val isValidCamera =
                        (context.getSystemService(Context.CAMERA_SERVICE) as CameraManager)
                            .cameraIdList.any { it == newCameraInfo.cameraId }

                    // The id is checked against the live cameraIdList, so a camera that has gone
                    // away since the list was built ends in ERROR instead of an open attempt.
                    if (isValidCamera) {
                        // Initialize camera with new settings
                        CameraStateManager.prepareCamera(stateManager, newCameraInfo)
                        stateManager.openCamera(context, manager.getSessionManager())
                        manager.resetFocusToAuto()
                    } else {
                        Log.e("Camera2ManagerImpl", "Invalid camera ID: ${newCameraInfo.cameraId}")
                        stateManager.setCameraState(CameraState.ERROR)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions from switchCamera, session creation or openCamera all end here. A failed
            // settings write never does, because it is caught inside.
            Log.e("Camera2ManagerImpl", "Error during camera switch", e)
            stateManager.setCameraState(CameraState.ERROR)
            // Reset retry counter
            manager.recoveryAttempts = 0
        }
    }
}
