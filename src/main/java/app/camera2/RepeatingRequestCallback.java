/*
 * After a capture completes, clears the scanning flag on the Manual focus state and stores the
 * result in both the manager and its state manager. It then reinstalls the repeating request built
 * from requestBuilder, with a fresh callback from createCaptureCallback and the manager's handler.
 * getDevice() probes whether the session is still open first. Every failure is logged and dropped
 * rather than thrown.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;

public final class RepeatingRequestCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * Must be a Manual instance; the cast on each completed capture throws ClassCastException
     * otherwise.
     */
    public final FocusState focusState;
    public final Camera2CaptureManager manager;
    public final CaptureRequest.Builder requestBuilder;

    public RepeatingRequestCallback(FocusState focusState, Camera2CaptureManager manager, CaptureRequest.Builder requestBuilder) {
        super();
        this.focusState = focusState;
        this.manager = manager;
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        // The new state is stored before the request is rebuilt, so the new callback is created
        // from the cleared state.
        Manual withoutScanning = Manual.withoutScanning((Manual) focusState);
        manager.focusState = withoutScanning;
        manager.stateManager.setFocusState(withoutScanning);
        boolean fromDevice = false;
        try {
            try {
                session.getDevice();
                fromDevice = true;
            } catch (IllegalStateException e) {
                // getDevice() throws once the session has been closed
            }
            // If the probe threw, the session is closed and no repeating request is installed.
            if (fromDevice) {
                try {
                    session.setRepeatingRequest(requestBuilder.build(), manager.createCaptureCallback(withoutScanning), manager.handler);
                    return;
                } catch (IllegalStateException e) {
                    // The session can close between the probe and this call; that race is only
                    // logged.
                    Log.w("Camera2CaptureManager", "Session was closed between validation and setRepeatingRequest", e);
                    return;
                }
            }
            Log.d("Camera2CaptureManager", "Session closed, skipping setRepeatingRequest");
        } catch (CameraAccessException e) {
            // CameraAccessException from setRepeatingRequest, for example after the device is
            // disconnected, is logged and the preview is not restarted.
            Log.e("Camera2CaptureManager", "Failed to set repeating request after focus", e);
        }
    }
}
