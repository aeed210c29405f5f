/*
 * Prepares the Camera2 manager and opens the default camera into the given preview view. First,
 * pause and recovery state are reset, a new session manager is built from the state manager, and
 * the background thread is started. Next, the surface and session controller get the preview view,
 * the camera service, the main executor and that thread's handler. Last, the state manager lists
 * the logical cameras, records them as available and opens the default one.
 */
package app.camera2

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.lifecycle.LifecycleOwner
import app.color.FilmPreviewView
import app.hardware.listLogicalCameras

class OpenCameraCoroutine(
    private val viewModel: CameraViewModel,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val surfaceProvider: FilmPreviewView,
    private val cameraViewModel: CameraViewModel
) {

    suspend operator fun invoke() {
        val camera2Manager = viewModel.cameraController.camera2Manager as Camera2Manager
        camera2Manager.apply {
            isPaused.set(false)
            recoveryAttempts = 0
            sessionManager = Camera2Components(stateManager, cameraViewModel)
            this@apply.context = this@OpenCameraCoroutine.context
            startBackgroundThread()
        }
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val sessionManager = camera2Manager.getSessionManager()
        val mainExecutor = context.mainExecutor
        // The handler is read with !!, so startBackgroundThread must have run above first.
        val handler = camera2Manager.backgroundHandler!!
        sessionManager.apply {
            surfaceManager.apply {
                surfaceView = surfaceProvider
                this.cameraManager = cameraManager
            }
            sessionController.executor = mainExecutor
            sessionController.handler = handler
        }
        camera2Manager.stateManager.apply {
            recoveryAttempts.set(0)
            recovering.set(false)

            val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            this.cameraManager = cameraManager
            this.logicalCameras = cameraManager.listLogicalCameras()
            setAvailableCameras(this.logicalCameras)
            // With no default camera, nothing is opened and the camera state stays unchanged.
            findDefaultCamera()?.let { camera ->
                selectLogicalCamera(camera, null)
                setCameraState(CameraState.OPENING)
                openCamera(context, camera2Manager.getSessionManager())
            }
        }
    }
}
