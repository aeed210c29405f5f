/*
 * A focus-aware capture callback serves two owners, and the integer mode picks which one. In mode
 * 1 the owner is a Camera2SessionController and target is the session being replaced. When the new
 * session's first capture starts, configuring is set, the old session is closed and the state
 * becomes AVAILABLE. If that capture fails, configuring is cleared, the state becomes ERROR and
 * createSession() rebuilds the session. In mode 0 the owner is a Camera2CaptureManager and target
 * is the FocusState active when the request was built. Each completed frame may publish the
 * auto-exposure time and turns autofocus results into camera and focus state updates.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Log;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FocusCaptureCallback extends CameraCaptureSession.CaptureCallback {
    /**
     * 0 and 1 are the only values with behaviour of their own; anything else defers to the base
     * class.
     */
    public final int mode;
    public final Object owner;
    /**
     * A CameraCaptureSession (possibly null) in mode 1 and a FocusState in mode 0; it is fixed
     * when the callback is created, so it reflects the state at request time.
     */
    public final Object target;

    public FocusCaptureCallback(Object owner, int mode, Object target) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public void onCaptureStarted(CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber) {
        switch (mode) {
            case 1:
                ((Camera2SessionController) owner).configuring.set(true);
                try {
                    // Closing only after the new session has delivered a frame means the old one
                    // is kept until the switch is known to work.
                    CameraCaptureSession oldSession = (CameraCaptureSession) target;
                    if (oldSession != null) {
                        oldSession.close();
                    }
                } catch (Exception e) {
                    // A failed close is logged and ignored, so the new session still becomes
                    // AVAILABLE.
                    Log.e("Camera2SessionController", "Error closing old session", e);
                }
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
                FocusState focusState = (FocusState) target;
                Camera2CaptureManager camera2CaptureManager = (Camera2CaptureManager) owner;
                CameraStateManager stateManager = camera2CaptureManager.stateManager;
                Integer afState;
                boolean wasIdle;
                try {
                    afState = result.get(CaptureResult.CONTROL_AF_STATE);
                    Long shutterSpeed = camera2CaptureManager.shutterSpeed;
                    // Only when no manual shutter is set (null or 0) does the sensor's measured
                    // exposure get reported, and then only if the view model has no shutter speed
                    // value of its own.
                    if (shutterSpeed == null || shutterSpeed.longValue() == 0L) {
                        Long exposureTime = result.get(CaptureResult.SENSOR_EXPOSURE_TIME);
                        if (exposureTime != null) {
                            CameraViewModel cameraViewModel = camera2CaptureManager.listener;
                            if (cameraViewModel.shutterSpeed.getValue() == null) {
                                MutableStateFlow<Object> manualExposureOverride = cameraViewModel.manualExposureOverride;
                                manualExposureOverride.setValue(exposureTime);
                            }
                        }
                    }
                    // Devices that do not report an AF state get no focus or camera state change
                    // from this frame.
                    if (afState == null) {
                        return;
                    }
                    wasIdle = focusState instanceof Idle;
                } catch (IllegalStateException e) {
                    Log.d("Camera2CaptureManager", "Session has been closed during callback processing", e);
                    return;
                }
                try {
                    if (wasIdle) {
                        // Compared with the standard Camera2 AF states: 1 is PASSIVE_SCAN and 2 is
                        // PASSIVE_FOCUSED, so continuous autofocus scanning or settling marks the
                        // camera AVAILABLE.
                        if (afState.intValue() == 1 || afState.intValue() == 2) {
                            stateManager.setCameraState(CameraState.AVAILABLE);
                        }
                        return;
                    }
                    // Only Idle and Manual are expected; any other FocusState throws.
                    if (!(focusState instanceof Manual)) {
                        throw new B3.o_2();
                    }
                    // 4 is FOCUSED_LOCKED: the manual focus run succeeded, so the camera becomes
                    // usable and the scanning flag is cleared once.
                    if (afState.intValue() == 4) {
                        stateManager.setCameraState(CameraState.AVAILABLE);
                        // The flag is checked first, so later locked frames do not publish the
                        // same focus state again.
                        if (((Manual) focusState).isScanning) {
                            Manual manualFocusState = Manual.withoutScanning((Manual) focusState);
                            camera2CaptureManager.focusState = manualFocusState;
                            stateManager.setFocusState(manualFocusState);
                        }
                        return;
                    }
                    // 5 is NOT_FOCUSED_LOCKED: the scan finished without focus but is still
                    // treated as done, with the same state changes as a success. Other values such
                    // as ACTIVE_SCAN (3) leave the state as it is.
                    if (afState.intValue() == 5) {
                        stateManager.setCameraState(CameraState.AVAILABLE);
                        if (((Manual) focusState).isScanning) {
                            Manual manualFocusState = Manual.withoutScanning((Manual) focusState);
                            camera2CaptureManager.focusState = manualFocusState;
                            stateManager.setFocusState(manualFocusState);
                        }
                    }
                } catch (IllegalStateException e2) {
                    Log.d("Camera2CaptureManager", "Session has been closed during callback processing", e2);
                }
                return;
            default:
                super.onCaptureCompleted(session, request, result);
        }
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        switch (mode) {
            case 1:
                Log.e("Camera2SessionController", "Preview capture failed after switch");
                ((Camera2SessionController) owner).configuring.set(false);
                ((Camera2SessionController) owner).stateManager.setCameraState(CameraState.ERROR);
                ((Camera2SessionController) owner).createSession();
                break;
            default:
                super.onCaptureFailed(session, request, failure);
        }
    }
}
