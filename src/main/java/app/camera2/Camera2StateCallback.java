/*
 * Handles CameraDevice lifecycle callbacks. On open, it clears the state manager's recovery
 * counter and flag, gives the device to the session controller and starts a session. On disconnect
 * or error, it closes the device, clears the component holder and reports an error code to the
 * state manager. That report runs in a finally, so it happens even when cleanup throws.
 */
package app.camera2;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.util.Log;


public final class Camera2StateCallback extends CameraDevice.StateCallback {
    private static final String TAG = "Camera2StateManager";

    public final CameraStateManager stateManager;
    public final Camera2Components cameraHolder;
    public final Context context;

    @Override
    public final void onOpened(CameraDevice camera) {
        Log.d(TAG, "Camera opened: " + camera.getId());
        stateManager.recoveryAttempts.set(0);
        stateManager.recovering.set(false);
        Camera2SessionController sessionController = (Camera2SessionController) cameraHolder.sessionController;
        sessionController.cameraDevice = camera;
        // Set session on previewRequest
        sessionController.captureManager.setSession(camera,
                sessionController.captureSession,
                sessionController.handler);
        ((Camera2SessionController) cameraHolder.sessionController).createSession();
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        Log.d(TAG, "Camera disconnected: " + camera.getId());
        try {
            camera.close();
            cameraHolder.clear();
        } catch (Exception e) {
            Log.e(TAG, "Error during cleanup in onDisconnected", e);
        } finally {
            stateManager.handleCameraError(context, cameraHolder, CameraDevice.StateCallback.ERROR_CAMERA_DEVICE);
        }
    }

    @Override
    public final void onError(CameraDevice camera, int errorCode) {
        Log.e(TAG, "Camera error: " + camera.getId() + ", code: " + errorCode);
        try {
            camera.close();
            cameraHolder.clear();
        } catch (Exception e) {
            Log.e(TAG, "Error during cleanup in onError", e);
        } finally {
            // Gets the framework's own error code, unlike onDisconnected.
            stateManager.handleCameraError(context, cameraHolder, errorCode);
        }
    }

    public Camera2StateCallback(
            CameraStateManager stateManager,
            Camera2Components cameraProvider,
            Context context
    ) {
        super();
        this.stateManager = stateManager;
        this.cameraHolder = cameraProvider;
        this.context = context;
    }
}
