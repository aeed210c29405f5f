/*
 * One capture callback class serves two owners, and the integer mode picks which one. In mode 1
 * the owner is a Camera2SessionController: when the first capture starts, it is marked as
 * configuring and the camera state becomes AVAILABLE. In mode 0 the owner is a
 * Camera2CaptureManager: when a still capture completes or fails, the preview is restarted with
 * the manager's current focusState, and then the state becomes AVAILABLE or ERROR. Callbacks that
 * a mode does not handle fall through to the base class, except a failure in any nonzero mode,
 * which is only logged.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;

public final class CaptureStateCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Selects both the cast applied to owner and which callbacks act; only 0 and 1 have behaviour
     * of their own.
     */
    public final int mode;
    /**
     * Must be a Camera2CaptureManager in mode 0 and a Camera2SessionController in mode 1, or the
     * casts below throw ClassCastException.
     */
    public final Object owner;

    public CaptureStateCallback(int mode, Object owner) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        switch (mode) {
            case 1:
                ((Camera2SessionController) owner).configuring.set(true);
                ((Camera2SessionController) owner).stateManager.setCameraState(CameraState.AVAILABLE);
                break;
            default:
                super.onCaptureStarted(session, request, timestamp, frameNumber);
        }
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        switch (mode) {
            case 0:
                Log.d("Camera2CaptureManager", "Image capture completed");
                Camera2CaptureManager camera2CaptureManager = (Camera2CaptureManager) owner;
                // The preview is restarted before the state is published, so listeners that see
                // AVAILABLE find the repeating preview already requested.
                camera2CaptureManager.updatePreview(camera2CaptureManager.focusState);
                camera2CaptureManager.stateManager.setCameraState(CameraState.AVAILABLE);
                break;
            default:
                super.onCaptureCompleted(session, request, result);
        }
    }

    @Override
    public final void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        switch (mode) {
            case 0:
                Log.e("Camera2CaptureManager", new StringBuilder().append("Image capture failed: ").append(failure.getReason()).toString());
                Camera2CaptureManager camera2CaptureManager = (Camera2CaptureManager) owner;
                camera2CaptureManager.updatePreview(camera2CaptureManager.focusState);
                camera2CaptureManager.stateManager.setCameraState(CameraState.ERROR);
                break;
            default:
                // Any mode other than 0 only logs here and leaves the camera state unchanged.
                Log.e("Camera2SessionController", "Preview capture failed for logical camera");
        }
    }
}
