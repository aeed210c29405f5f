/*
 * Keeps the capture settings for one camera session (zoom, exposure compensation, shutter speed
 * and focus) and turns them into preview requests. The setters store a value and then call
 * updatePreview. updatePreview reads the device, session and handler given to setSession and the
 * separately assigned surface. It builds TEMPLATE_PREVIEW requests through applyCaptureSettings
 * and submits either a one-shot focus-trigger capture or a repeating request. Each attempt that
 * gets past the state check ends by reporting AVAILABLE or ERROR to the CameraStateManager. The
 * focus state must be Idle or Manual; any other subtype throws.
 */
package app.camera2;

import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.MeteringRectangle;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.NoWhenBranchMatchedException;

public final class Camera2CaptureManager {
    private static final String TAG = "Camera2CaptureManager";

    public final CameraStateManager stateManager;
    public final CameraViewModel listener;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Surface surface;
    public Handler handler;
    public final Object lock = new Object();

    // Mutable capture state
    public Long shutterSpeed = null;
    /**
     * Written as CONTROL_ZOOM_RATIO into every request built here; 1.0 means no zoom.
     */
    public float zoomRatio = 1.0f;
    /**
     * Used only when exposure is automatic, and multiplied by 3 before it is written, so a value
     * of 2 writes 6.
     */
    public int exposureCompensation = 0;
    /**
     * The state that setShutterSpeed passes to updatePreview, so a shutter change keeps the
     * current focus mode.
     */
    public FocusState focusState = Idle.INSTANCE;
    public CaptureRequest.Builder requestBuilder = null;

    /**
     * Used as the callback of the repeating preview request; it receives this manager, a starting
     * value of 0 and the focus state.
     */
    @NonNull
    public FocusCaptureCallback createCaptureCallback(@NonNull FocusState focusState) {
        return new FocusCaptureCallback(this, 0, focusState);
    }

    public Camera2CaptureManager(@NonNull CameraStateManager stateManager, @Nullable CameraViewModel listener) {
        this.stateManager = stateManager;
        this.listener = listener;
    }

    /**
     * The surface is not set here; updatePreview returns early until the surface field has been
     * assigned and is valid.
     */
    public void setSession(CameraDevice cameraDevice, CameraCaptureSession captureSession, Handler handler) {

        this.cameraDevice = cameraDevice;
        this.captureSession = captureSession;
        this.handler = handler;
    }

    public void setShutterSpeed(long speedNs) {
        String speedText = (speedNs == 0) ? "Auto" : String.valueOf(speedNs);
        Log.d(TAG, "Setting shutter speed: " + speedText);

        // Storing null for 0 sends applyCaptureSettings down its auto-exposure branch, and the
        // preview is then rebuilt at once.
        shutterSpeed = (speedNs == 0) ? null : speedNs;
        updatePreview(focusState);
    }

    /**
     * Settings are applied in order: zoom, then exposure, then focus. A failure while setting zoom
     * is logged and swallowed so the rest still apply, while CameraAccessException from reading
     * camera characteristics goes to the caller.
     */
    public void applyCaptureSettings(@NonNull CaptureRequest.Builder builder, @NonNull FocusState focusState) throws CameraAccessException {

        try {
            Log.d(TAG, "Applying zoom ratio: " + zoomRatio);
            builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
        } catch (Exception e) {
            Log.e(TAG, "Error setting zoom ratio", e);
        }

            // 2. Exposure settings
        if (shutterSpeed == null || shutterSpeed == 0) {
            // Default auto exposure
            int compensation = exposureCompensation * 3;
            builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, compensation);
        }

        // Auto exposure is turned off so that the sensor honours the given exposure time in
        // nanoseconds, for example 10000000 for 1/100 s, with sensitivity fixed at 400.
        if (shutterSpeed != null && shutterSpeed != 0) {
            // Set manual shutter speed
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
            builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, shutterSpeed);
            builder.set(CaptureRequest.SENSOR_SENSITIVITY, 400); // Fixed ISO
            builder.set(CaptureRequest.CONTROL_AE_LOCK, true);
        } else {
            // Use auto exposure
            builder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, null);
            builder.set(CaptureRequest.SENSOR_SENSITIVITY, null);
            builder.set(CaptureRequest.CONTROL_AE_LOCK, false);
            builder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
        }

        // Idle means continuous autofocus with no trigger, and null regions leave metering to the
        // device.
        if (focusState instanceof Idle) {
              Log.d(TAG, "Applying Auto focus settings");
                builder.set(CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                // Clear any existing metering regions
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, null);
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, null);
        } else if (focusState instanceof Manual) {
                Log.d(TAG, "Applying Manual focus settings");
                // Get sensor active array size
                CameraManager manager = stateManager.cameraManager;
                if (manager != null) {
                    String cameraId = cameraDevice != null ? cameraDevice.getId() : null;
                    if (cameraId == null) {
                        cameraId = "";
                    }
                    CameraCharacteristics characteristics = null;
                    // Can throw CameraAccessException, which propagates out of
                    // applyCaptureSettings to updatePreview.
                    characteristics = manager.getCameraCharacteristics(cameraId);
                    if (characteristics != null) {
                        Rect sensorArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                        if (sensorArraySize != null) {
                            // Calculate metering rectangle based on normalized coordinates
                            int centerX = (int)(((Manual) focusState).point.focusX * sensorArraySize.width());
                            int centerY = (int)(((Manual) focusState).point.focusY * sensorArraySize.height());
                            // Make the metering region 1/10 of the smaller dimension
                            int regionSize = Math.min(sensorArraySize.width(), sensorArraySize.height()) / 10;
                            int left = Math.max(centerX - regionSize/2, 0);
                            int top = Math.max(centerY - regionSize/2, 0);
                            int right = Math.min(centerX + regionSize/2, sensorArraySize.width());
                            int bottom = Math.min(centerY + regionSize/2, sensorArraySize.height());
                            
                            MeteringRectangle meteringRect = new MeteringRectangle(
                                left, top, 
                                right - left, bottom - top, 
                                MeteringRectangle.METERING_WEIGHT_MAX
                            );
                            // Set AF mode to auto
                            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
                            
                            // Set AF trigger based on scanning state
                            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, 
                                ((Manual) focusState).isScanning ?
                                CaptureRequest.CONTROL_AF_TRIGGER_START :
                                CaptureRequest.CONTROL_AF_TRIGGER_IDLE);

                            // Set both AF and AE regions
                            builder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{meteringRect});
                            builder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{meteringRect});
                        }
                    }
                }
        } else {
            // Reached for any FocusState that is neither Idle nor Manual; it is caught in
            // updatePreview and turned into the ERROR state.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Copies the fields into locals first, so that a concurrent change to them cannot swap a
     * session or surface partway through the call. When any of them is missing, it logs and
     * returns without changing the camera state.
     */
    public void updatePreview(@NonNull FocusState focusState) {
        try {
            final var session = captureSession;
            final var device = cameraDevice;
            final var surface = this.surface;

            if (session == null || device == null || surface == null || !surface.isValid()) {
                Log.e(TAG, "Invalid state detected during preview update");
                return;
            }

            try {

                // A scanning focus request is split in two: a request carrying the AF START
                // trigger, and a follow-up builder made from the non-scanning copy of the state.
                if (focusState instanceof Manual && ((Manual) focusState).isScanning) {
                    CaptureRequest.Builder startBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    startBuilder.addTarget(surface);
                    applyCaptureSettings(startBuilder, focusState);

                    CaptureRequest.Builder contBuilder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    contBuilder.addTarget(surface);
                    applyCaptureSettings(contBuilder,  Manual.withoutScanning(((Manual) focusState)));

                    // The follow-up builder is handed to the callback instead of being submitted
                    // here.
                    var callback = new RepeatingRequestCallback(
                        focusState,
                        this,
                        contBuilder
                    );

                    // Only the trigger request is submitted here, as a single capture whose result
                    // goes to the callback on the handler.
                    session.capture(startBuilder.build(), callback, handler);
                } else {
                    final var builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    builder.addTarget(surface);
                    applyCaptureSettings(builder, focusState);

                    // Double-check session and device validity before setting repeating request
                    boolean sessionValid = true;

                    try {
                        // This will throw IllegalStateException if session is closed
                        session.getDevice();
                    } catch (IllegalStateException e) {
                        sessionValid = false;
                        Log.d(TAG, "Session closed, skipping setRepeatingRequest");
                    }

                    if (sessionValid) {
                        try {
                            session.setRepeatingRequest(
                                    builder.build(),
                                    createCaptureCallback(focusState),
                                    handler);
                        } catch (IllegalStateException e) {

                            Log.d(TAG, "Session was closed between validation and setRepeatingRequest", e);
                        } catch (CameraAccessException e) {
                            Log.e(TAG, "Camera access error during setRepeatingRequest", e);
                            // Returns early so that the AVAILABLE state below does not overwrite
                            // ERROR.
                            stateManager.setCameraState(CameraState.ERROR);
                            return;
                        }
                    }
                }

                // Log successful update
                Log.d(TAG, "Preview updated successfully without interruption");

                // This line is also reached when the repeating request was skipped or met a closed
                // session, so the state becomes AVAILABLE in those cases too.
                stateManager.setCameraState(CameraState.AVAILABLE);

            } catch (CameraAccessException e) {
                // Catches failures from createCaptureRequest, from applyCaptureSettings and from
                // capture.
                Log.e(TAG, "Failed to update preview", e);
                stateManager.setCameraState(CameraState.ERROR);
            }
        } catch (Exception e) {
            // Catches everything else, including NoWhenBranchMatchedException for an unknown focus
            // state and an IllegalStateException from capture on a closed session.
            Log.e(TAG, "Error during preview update", e);
            stateManager.setCameraState(CameraState.ERROR);
        }
    }
}
