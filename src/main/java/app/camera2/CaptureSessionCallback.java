/*
 * Handles Camera2 capture-session state changes for a Camera2SessionController, with one integer
 * choosing among three behaviours in each callback. On configuration, each path first closes the
 * new session if the controller's stopped flag is set. Otherwise it installs the session on the
 * controller and its Camera2CaptureManager, resets focus to Idle, and builds a preview request
 * aimed at the preview surface, which it then either hands on or starts repeating. Failures are
 * reported through the CameraStateManager as ERROR, and the controller's configuring and
 * recovering flags are kept in step with each outcome so later setup attempts can proceed.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.util.Range;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one session-creation attempt. The variant fixed at construction decides the
 * behaviour: variant 0 hands a finished request to onSessionConfigured, variant 1 retries through
 * createSession on failure, and any other value starts a logical-camera preview itself.
 */
public final class CaptureSessionCallback extends CameraCaptureSession.StateCallback {
    /**
     * Read on every callback; only 0 and 1 are matched explicitly, so any other number falls
     * through to the default branches.
     */
    public final int variant;
    /**
     * May be null; only variant 0 checks it for null or invalidity before adding it as a request
     * target.
     */
    public final Surface previewSurface;
    /**
     * Holds the shared state these callbacks read and write: the stopped, configuring and
     * recovering flags, the current captureSession, the camera device, the handler and both
     * managers.
     */
    public final Camera2SessionController controller;

    /**
     * Called once the session is ready. checkNotNullParameter throws on a null session, so each
     * branch makes that check before touching it.
     */
    @Override
    public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
        Camera2SessionController camera2SessionController = this.controller;
        Surface surface = this.previewSurface;
        switch (this.variant) {
            case 0:
                String tag = "Camera2SessionController";
                CameraState cameraState = CameraState.ERROR;
                // The flags and managers are cached locally because every exit path of this branch
                // resets some of them.
                AtomicBoolean configuring = camera2SessionController.configuring;
                Camera2CaptureManager camera2CaptureManager = camera2SessionController.captureManager;
                AtomicBoolean recovering = camera2SessionController.recovering;
                CameraStateManager cameraStateManager = camera2SessionController.stateManager;
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                try {
                    // A stop requested while the session was being created wins. The fresh session
                    // is closed and recovering is cleared, but no ERROR is reported, since
                    // shutting down is not a failure.
                    if (camera2SessionController.stopped.get()) {
                        Log.d(tag, "Session closing, not configuring new session");
                        cameraCaptureSession.close();
                        recovering.set(false);
                        return;
                    }
                    // Unlike the stop case, a missing device or an unusable surface counts as a
                    // failure, so ERROR is reported after the close.
                    CameraDevice device = camera2SessionController.cameraDevice;
                    if (device == null) {
                        Log.e(tag, "Camera device null during session configuration");
                        cameraCaptureSession.close();
                        recovering.set(false);
                        cameraStateManager.setCameraState(cameraState);
                        return;
                    }
                    if (surface == null || !surface.isValid()) {
                        Log.e(tag, "Preview surface invalid during session configuration");
                        cameraCaptureSession.close();
                        recovering.set(false);
                        cameraStateManager.setCameraState(cameraState);
                        return;
                    }
                    // The session is stored first so that onClosed, which compares against
                    // captureSession, treats it as the current one.
                    camera2SessionController.captureSession = cameraCaptureSession;
                    camera2CaptureManager.setSession(device, cameraCaptureSession, camera2SessionController.handler);
                    // configuring is raised only once the session is installed, and each later
                    // failure in this branch lowers it again; recovering is cleared on every exit.
                    configuring.set(true);
                    recovering.set(false);
                    Idle idle = Idle.INSTANCE;
                    camera2CaptureManager.focusState = idle;
                    cameraStateManager.setFocusState(idle);
                    // With a logical camera, zoom restarts at the low end of the selected camera's
                    // range; for example, a range of 0.6 to 10 puts 0.6 in both managers.
                    // Otherwise the capture manager takes the zoom the state manager already
                    // holds.
                    if (camera2SessionController.logicalEnabled) {
                        CameraInfo cameraInfo = (CameraInfo) cameraStateManager.selectedCameraHolder.getValue();
                        Range<Float> range = cameraInfo != null ? cameraInfo.zoomRange : null;
                        if (range != null) {
                            Float minZoom = range.getLower();
                            Log.d(tag, "Setting logical camera zoom to minimum: " + minZoom);
                            // Throws if the range's lower bound is null, before that null could
                            // reach the zoom fields.
                            Intrinsics.checkNotNull(minZoom);
                            camera2CaptureManager.zoomRatio = minZoom;
                            cameraStateManager.zoomRatio = minZoom;
                        }
                    } else {
                        camera2CaptureManager.zoomRatio = cameraStateManager.zoomRatio;
                    }
                    try {
                        // Template 1 is the preview template. The builder gets continuous-picture
                        // autofocus (AF mode 4), an idle trigger, and cleared AF and AE regions,
                        // so no metering region from earlier settings is carried into this
                        // request.
                        CaptureRequest.Builder previewRequest = device.createCaptureRequest(1);
                        previewRequest.addTarget(surface);
                        previewRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
                        previewRequest.set(CaptureRequest.CONTROL_AF_TRIGGER, 0);
                        previewRequest.set(CaptureRequest.CONTROL_AF_REGIONS, null);
                        previewRequest.set(CaptureRequest.CONTROL_AE_REGIONS, null);
                        // Repeats the minimum-zoom lookup so that CONTROL_ZOOM_RATIO is also
                        // written into this builder, keeping the request and both managers on the
                        // same value.
                        if (camera2SessionController.logicalEnabled) {
                            CameraInfo cameraInfo2 = (CameraInfo) cameraStateManager.selectedCameraHolder.getValue();
                            Range<Float> range2 = cameraInfo2 != null ? cameraInfo2.zoomRange : null;
                            if (range2 != null) {
                                Float minZoom = range2.getLower();
                                Log.d(tag, "Setting logical camera zoom to minimum in preview request: " + minZoom);
                                previewRequest.set(CaptureRequest.CONTROL_ZOOM_RATIO, minZoom);
                                Intrinsics.checkNotNull(minZoom);
                                camera2CaptureManager.zoomRatio = minZoom;
                                cameraStateManager.zoomRatio = minZoom;
                            }
                        }
                        // applyCaptureSettings runs with the Idle focus state before the builder
                        // is stored, so the stored builder already carries the manager's settings.
                        // Starting the preview is left to onSessionConfigured.
                        camera2CaptureManager.applyCaptureSettings(previewRequest, idle);
                        camera2CaptureManager.requestBuilder = previewRequest;
                        Camera2SessionController.onSessionConfigured(camera2SessionController, cameraCaptureSession);
                        Log.d(tag, "Camera session configured successfully with Auto Focus enabled");
                        return;
                    } catch (CameraAccessException e3) {
                        Log.e(tag, "Camera access exception during capture request creation", e3);
                        cameraCaptureSession.close();
                        configuring.set(false);
                        recovering.set(false);
                        cameraStateManager.setCameraState(cameraState);
                        return;
                    } catch (IllegalStateException e4) {
                        Log.e(tag, "Illegal state exception during capture request creation", e4);
                        cameraCaptureSession.close();
                        configuring.set(false);
                        recovering.set(false);
                        cameraStateManager.setCameraState(cameraState);
                        return;
                    }
                } catch (Exception e) {
                    Log.e(tag, "Exception during session configuration", e);
                    try {
                        cameraCaptureSession.close();
                    } catch (Exception e6) {
                        Log.e(tag, "Error closing session after exception", e6);
                    }
                    configuring.set(false);
                    recovering.set(false);
                    cameraStateManager.setCameraState(cameraState);
                    return;
                }
            // In this branch a stop only closes the session; recovering is left as it is.
            case 1:
                CameraState cameraState4 = CameraState.ERROR;
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                if (camera2SessionController.stopped.get()) {
                    Log.d("Camera2SessionController", "Session closing, not configuring new session");
                    cameraCaptureSession.close();
                    return;
                }
                // The outgoing session is kept so it can be passed to FocusCaptureCallback when
                // the new preview starts.
                CameraCaptureSession previousSession = camera2SessionController.captureSession;
                camera2SessionController.captureSession = cameraCaptureSession;
                CameraDevice cameraDevice4 = camera2SessionController.cameraDevice;
                Camera2CaptureManager camera2CaptureManager2 = camera2SessionController.captureManager;
                // Unlike variant 0, zoom is copied from the state manager rather than reset to the
                // range minimum.
                camera2CaptureManager2.setSession(cameraDevice4, cameraCaptureSession, camera2SessionController.handler);
                Idle idle2 = Idle.INSTANCE;
                camera2CaptureManager2.focusState = idle2;
                camera2SessionController.stateManager.setFocusState(idle2);
                camera2CaptureManager2.zoomRatio = camera2SessionController.stateManager.zoomRatio;
                CameraDevice cameraDevice = camera2SessionController.cameraDevice;
                // builder stays null when the device is null. In that case requestBuilder is
                // cleared and the method returns without starting a preview or reporting an error.
                CaptureRequest.Builder builder = null;
                if (cameraDevice != null) {
                    CaptureRequest.Builder switchRequest;
                    try {
                        switchRequest = cameraDevice.createCaptureRequest(1);
                    } catch (CameraAccessException e7) {
                        // The camera went away: as when the preview fails to start below, ERROR is
                        // reported and the session is built again.
                        Log.e("Camera2SessionController", "Failed to create preview request after switch", e7);
                        camera2SessionController.configuring.set(false);
                        camera2SessionController.stateManager.setCameraState(cameraState4);
                        camera2SessionController.createSession();
                        return;
                    }
                    // From building the request through starting it, each failure in this branch
                    // lowers configuring, reports ERROR and calls createSession to build a new
                    // session.
                    if (switchRequest != null) {
                        switchRequest.addTarget(surface);
                        switchRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
                        switchRequest.set(CaptureRequest.CONTROL_AF_TRIGGER, 0);
                        switchRequest.set(CaptureRequest.CONTROL_AF_REGIONS, null);
                        switchRequest.set(CaptureRequest.CONTROL_AE_REGIONS, null);
                        try {
                        camera2CaptureManager2.applyCaptureSettings(switchRequest, idle2);
                        } catch (CameraAccessException e8) {
                            Log.e("Camera2SessionController", "Failed to apply capture settings after switch", e8);
                            camera2SessionController.configuring.set(false);
                            camera2SessionController.stateManager.setCameraState(cameraState4);
                            camera2SessionController.createSession();
                            return;
                        }
                        builder = switchRequest;
                    }
                }
                // Assigned before starting, so the capture manager's builder matches the request
                // about to run, or is null when none was built.
                camera2CaptureManager2.requestBuilder = builder;
                if (builder == null) {
                    return;
                }
                try {
                    // The repeating request runs on the controller's handler, and
                    // FocusCaptureCallback receives the controller, the value 1 and the previous
                    // session.
                    cameraCaptureSession.setRepeatingRequest(builder.build(), new FocusCaptureCallback(camera2SessionController, 1, previousSession), camera2SessionController.handler);
                    Log.d("Camera2SessionController", "Camera session configured successfully after switch");
                    return;
                } catch (CameraAccessException e8) {
                    Log.e("Camera2SessionController", "Failed to start preview after switch", e8);
                    camera2SessionController.configuring.set(false);
                    camera2SessionController.stateManager.setCameraState(cameraState4);
                    camera2SessionController.createSession();
                    return;
                } catch (IllegalStateException e9) {
                    Log.e("Camera2SessionController", "Session already closed", e9);
                    camera2SessionController.configuring.set(false);
                    camera2SessionController.stateManager.setCameraState(cameraState4);
                    camera2SessionController.createSession();
                    return;
                }
            // In this branch, the stop check and the null-device check only close the session; no
            // flags change, and a null device reports no ERROR.
            default:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                if (camera2SessionController.stopped.get()) {
                    Log.d("Camera2SessionController", "Session closing, not configuring new session");
                    cameraCaptureSession.close();
                    return;
                }
                Log.d("Camera2SessionController", "Logical camera session configured successfully");
                // The session is installed on the controller and capture manager before the device
                // is checked for null.
                camera2SessionController.captureSession = cameraCaptureSession;
                CameraStateManager cameraStateManager2 = camera2SessionController.stateManager;
                Camera2CaptureManager camera2CaptureManager3 = camera2SessionController.captureManager;
                camera2CaptureManager3.setSession(camera2SessionController.cameraDevice, cameraCaptureSession, camera2SessionController.handler);
                Idle idle3 = Idle.INSTANCE;
                camera2CaptureManager3.focusState = idle3;
                cameraStateManager2.setFocusState(idle3);
                CameraDevice cameraDevice2 = camera2SessionController.cameraDevice;
                if (cameraDevice2 == null) {
                    Log.e("Camera2SessionController", "Camera device is null during logical camera configuration");
                    cameraCaptureSession.close();
                    return;
                }
                try {
                    CameraInfo cameraInfo3 = (CameraInfo) cameraStateManager2.selectedCameraHolder.getValue();
                    Range<Float> range3 = cameraInfo3 != null ? cameraInfo3.zoomRange : null;
                    // Without a known range, zoom falls back to 1.0. Either value is written to
                    // both managers and directly into CONTROL_ZOOM_RATIO.
                    Float minZoom = range3 != null ? range3.getLower() : Float.valueOf(1.0f);
                    Log.d("Camera2SessionController", "Initializing logical camera at minimum zoom: " + minZoom);
                    Intrinsics.checkNotNull(minZoom);
                    camera2CaptureManager3.zoomRatio = minZoom;
                    cameraStateManager2.zoomRatio = minZoom;
                    CaptureRequest.Builder logicalRequest = cameraDevice2.createCaptureRequest(1);
                    logicalRequest.addTarget(surface);
                    logicalRequest.set(CaptureRequest.CONTROL_AF_MODE, 4);
                    logicalRequest.set(CaptureRequest.CONTROL_AF_TRIGGER, 0);
                    logicalRequest.set(CaptureRequest.CONTROL_AF_REGIONS, null);
                    logicalRequest.set(CaptureRequest.CONTROL_AE_REGIONS, null);
                    Log.d("Camera2SessionController", "Setting CONTROL_ZOOM_RATIO directly to: " + minZoom);
                    logicalRequest.set(CaptureRequest.CONTROL_ZOOM_RATIO, minZoom);
                    Long shutterSpeed = camera2CaptureManager3.shutterSpeed;
                    // A shutterSpeed of null or 0 means auto exposure, with compensation set to
                    // the manager's exposureCompensation times 3; a stored 2 sends 6.
                    if (shutterSpeed == null || shutterSpeed.longValue() == 0) {
                        logicalRequest.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, Integer.valueOf(camera2CaptureManager3.exposureCompensation * 3));
                    }
                    Long exposureTime = camera2CaptureManager3.shutterSpeed;
                    // A nonzero shutterSpeed turns AE off (mode 0), sets SENSOR_EXPOSURE_TIME (in
                    // nanoseconds) to it, sets sensitivity to 400 and locks AE; 10000000 gives a
                    // 10 ms exposure. The else branch clears both manual values and sets AE back
                    // to mode 1 (on).
                    if (exposureTime != null && exposureTime.longValue() != 0) {
                        logicalRequest.set(CaptureRequest.CONTROL_AE_MODE, 0);
                        logicalRequest.set(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureTime);
                        logicalRequest.set(CaptureRequest.SENSOR_SENSITIVITY, 400);
                        logicalRequest.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.TRUE);
                    } else {
                        logicalRequest.set(CaptureRequest.SENSOR_EXPOSURE_TIME, null);
                        logicalRequest.set(CaptureRequest.SENSOR_SENSITIVITY, null);
                        logicalRequest.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                        logicalRequest.set(CaptureRequest.CONTROL_AE_MODE, 1);
                    }
                    camera2CaptureManager3.requestBuilder = logicalRequest;
                    // This branch starts the preview itself, with CaptureStateCallback variant 1
                    // running on the controller's handler.
                    cameraCaptureSession.setRepeatingRequest(logicalRequest.build(), new CaptureStateCallback(1, camera2SessionController), camera2SessionController.handler);
                    Log.d("Camera2SessionController", "Logical camera preview started successfully");
                    return;
                } catch (CameraAccessException e10) {
                    Log.e("Camera2SessionController", "Failed to start preview for logical camera", e10);
                    cameraStateManager2.setCameraState(CameraState.ERROR);
                    return;
                } catch (IllegalStateException e11) {
                    Log.e("Camera2SessionController", "Session already closed", e11);
                    cameraStateManager2.setCameraState(CameraState.ERROR);
                    return;
                } catch (Exception e12) {
                    Log.e("Camera2SessionController", "Unexpected error starting logical camera preview", e12);
                    cameraStateManager2.setCameraState(CameraState.ERROR);
                    return;
                }
        }
    }

    /**
     * configuring is lowered only when the closed session is still the controller's current one. A
     * superseded session closing after its replacement therefore leaves the newer session's flag
     * alone.
     */
    @Override
    public final void onClosed(CameraCaptureSession cameraCaptureSession) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                super.onClosed(cameraCaptureSession);
                Camera2SessionController camera2SessionController = this.controller;
                if (cameraCaptureSession.equals(camera2SessionController.captureSession)) {
                    Log.d("Camera2SessionController", "Session closed");
                    camera2SessionController.configuring.set(false);
                }
                // Variant 0 clears recovering for any session that closes, current or not.
                camera2SessionController.recovering.set(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                super.onClosed(cameraCaptureSession);
                Camera2SessionController camera2SessionController2 = this.controller;
                if (cameraCaptureSession.equals(camera2SessionController2.captureSession)) {
                    camera2SessionController2.configuring.set(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                super.onClosed(cameraCaptureSession);
                Camera2SessionController camera2SessionController3 = this.controller;
                if (cameraCaptureSession.equals(camera2SessionController3.captureSession)) {
                    camera2SessionController3.configuring.set(false);
                    return;
                }
                return;
        }
    }

    /**
     * Called when the session could not be configured; each variant responds differently.
     */
    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        switch (this.variant) {
            // Variant 0 treats the failure as final: both flags drop, ERROR is reported and
            // releaseResources is called.
            case 0:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                Log.e("Camera2SessionController", "Failed to configure camera session");
                Camera2SessionController camera2SessionController = this.controller;
                camera2SessionController.configuring.set(false);
                camera2SessionController.recovering.set(false);
                camera2SessionController.stateManager.setCameraState(CameraState.ERROR);
                camera2SessionController.releaseResources();
                return;
            // Variant 1 reports ERROR and then tries again through createSession, leaving
            // recovering untouched.
            case 1:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                Log.e("Camera2SessionController", "Failed to switch physical camera");
                Camera2SessionController camera2SessionController2 = this.controller;
                camera2SessionController2.configuring.set(false);
                camera2SessionController2.stateManager.setCameraState(CameraState.ERROR);
                camera2SessionController2.createSession();
                return;
            // Other variants only log; no flag or state is changed.
            default:
                Intrinsics.checkNotNullParameter(cameraCaptureSession, "session");
                Log.e("Camera2SessionController", "Failed to configure logical camera session");
                return;
        }
    }

    /**
     * The parameters come in a different order from the field declarations: controller, surface,
     * then variant.
     */
    public CaptureSessionCallback(Camera2SessionController camera2SessionController, Surface surface, int variant) {
        this.variant = variant;
        this.controller = camera2SessionController;
        this.previewSurface = surface;
    }
}
