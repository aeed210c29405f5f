/*
 * Manages the Camera2 device and capture session. createSession tears down any old session and
 * waits for valid preview and image-reader surfaces. It builds output configurations and asks the
 * device for a session. onSessionConfigured stores the session, builds a preview request if none
 * exists and starts it repeating, calling createSession again after up to three failures.
 * releaseResources stops and closes the session and the device, then releases the surfaces. The
 * atomic flags make repeated entry return early, and cameraDevice, handler and executor must be
 * assigned from outside before a session can be made.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.media.ImageReader;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.camera.Camera2SurfaceManager;

public final class Camera2SessionController {
    /**
     * These flags are shared across threads. compareAndSet on recovering and cleanupInProgress
     * makes a second concurrent entry return early instead of running the same work twice.
     */
    public final AtomicBoolean configuring = new AtomicBoolean(false);
    public final AtomicBoolean recovering = new AtomicBoolean(false);
    /**
     * Counts consecutive failed preview starts in onSessionConfigured. It goes back to 0 on a
     * successful start, or when a fourth failure gives up.
     */
    public final AtomicInteger recoveryAttempts = new AtomicInteger(0);
    public final AtomicBoolean cleanupInProgress = new AtomicBoolean(false);
    public final AtomicBoolean stopped = new AtomicBoolean(false);

    /**
     * Chooses between the logical and the physical configuration paths. It only changes the result
     * on multi-camera devices, because both single-camera branches build the same untagged pair of
     * outputs.
     */
    public boolean logicalEnabled;
    /**
     * Assigned by Camera2StateCallback.onOpened. It stays null otherwise, and with null
     * createSession requests no session.
     */
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public Handler handler;
    /**
     * Must be non-null before createSession. If it is null, requireNonNull throws, and the outer
     * catch sets ERROR and releases everything.
     */
    public Executor executor;
    public final CameraStateManager stateManager;
    public final Camera2SurfaceManager surfaceProvider;
    public final Camera2CaptureManager captureManager;


    /**
     * Tears down in a fixed order: stop repeating, close the session, close the device, release
     * the surfaces. Each step sits in its own try, so one failure does not skip the later steps.
     * The outer finally resets every flag, stopped included, so stopped reads true only while
     * cleanup is running.
     */
    public final void releaseResources() {
        try {
            // A second call made while cleanup is running returns at once and does nothing.
            if (!cleanupInProgress.compareAndSet(false, true)) {
                Log.d(TAG, "Cleanup already in progress, skipping");
                return;
            }

            configuring.set(false);
            recovering.set(false);
            stopped.set(true);  // Set stopped flag
            // Drops any messages still queued on the handler before the session and device are
            // closed.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            // If this first stopRepeating throws, the error is only logged and the block below
            // tries again before closing.
            try {
                CameraCaptureSession session = captureSession;
                if (session != null) {
                    session.stopRepeating();
                }
            } catch (CameraAccessException e) {
                Log.e(TAG, "Error stopping repeating requests", e);
            }

            try {
                CameraCaptureSession session = captureSession;
                if (session != null) {
                    try {
                        session.stopRepeating();
                        // If a sleep is interrupted, the InterruptedException reaches the catch
                        // below and skips close(), but the finally still clears every reference.
                        Thread.sleep(50L);
                        stateManager.setCameraState(CameraState.AVAILABLE);
                    } catch (CameraAccessException e) {
                        Log.e(TAG, "Error stopping repeating requests", e);
                    }
                    session.close();
                    Thread.sleep(50L);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error closing capture session", e);
            } finally {
                captureSession = null;
                captureManager.requestBuilder = null;
                captureManager.setSession(null, null, null);
            }

            try {
                CameraDevice device = cameraDevice;
                if (device != null) {
                    device.close();
                    Thread.sleep(50L);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error closing camera device", e);
            } finally {
                cameraDevice = null;
            }

            // Runs only after the device is closed. An exception here goes to the outer catch, and
            // the flags are still reset in the finally.
            surfaceProvider.release();

            Log.d(TAG, "Camera resources cleaned up");
        } catch (Exception e) {
            Log.e(TAG, "Error during cleanup", e);
        } finally {
            configuring.set(false);
            recovering.set(false);
            cleanupInProgress.set(false);
            stopped.set(false);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * Synchronizing on lock lets only one thread run at a time. The recovering flag also makes
     * calls return early while it is set, and every failure path below clears it.
     */
    public final void createSession() {
        synchronized (lock) {
            try {
                if (!recovering.compareAndSet(false, true)) {
                    Log.d(TAG, "Already attempting recovery, skipping");
                    return;
                }

                stopped.set(false);
                // If stopRepeating throws, close and the null assignment are skipped, and
                // captureSession keeps the old reference until onSessionConfigured replaces it.
                try {
                    CameraCaptureSession session = captureSession;
                    if (session != null) {
                        session.stopRepeating();
                    }
                    CameraCaptureSession openSession = captureSession;
                    if (openSession != null) {
                        openSession.close();
                    }
                    captureSession = null;
                } catch (CameraAccessException e) {
                    Log.e(TAG, "Error cleaning up existing session", e);
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Session already closed", e);
                }

                configuring.set(false);

                // With no camera or no physical camera selected, the method returns without
                // changing the camera state.
                CameraInfo currentCamera = (CameraInfo) stateManager.selectedCameraHolder.getValue();
                if (currentCamera == null) {
                    Log.e(TAG, "No camera selected");
                    recovering.set(false);
                    return;
                }

                PhysicalCamera currentPhysical = (PhysicalCamera) stateManager.physicalCameraHolder.getValue();
                if (currentPhysical == null) {
                    Log.e(TAG, "No physical camera selected");
                    recovering.set(false);
                    return;
                }

                // Always setup surfaces first before creating session
                long start = System.currentTimeMillis();
                boolean surfacesValid = false;
                // Retries every 100 ms for up to 2000 ms. For example, if setupSurfaces returns
                // false at once each time, calls run at about 0, 100 and so on up to 1900 ms, so
                // roughly twenty tries. An interrupted sleep reaches the outer catch, which sets
                // ERROR.
                while (System.currentTimeMillis() - start < 2000L) {
                    surfacesValid = surfaceProvider.setupSurfaces(currentCamera, currentPhysical);
                    if (surfacesValid) {
                        break;
                    }
                    Thread.sleep(100L);
                }

                // On timeout the state becomes ERROR, but the device is not released here, unlike
                // the invalid-surface case below.
                if (!surfacesValid) {
                    Log.e(TAG, "Failed to setup valid surfaces within timeout");
                    stateManager.setCameraState(CameraState.ERROR);
                    recovering.set(false);
                    return;
                }

                // These two surfaces become the session outputs. onSessionConfigured adds
                // captureManager.surface as the request target and throws NullPointerException if
                // it is null, so it must be set before the session exists.
                Surface previewSurface = (Surface) surfaceProvider.getPreviewSurface();
                ImageReader imageReader = (ImageReader) surfaceProvider.getImageReader();

                // Final validation before session creation
                Surface readerSurface = imageReader != null ? imageReader.getSurface() : null;
                // Any of the four checks failing calls releaseResources, which also closes the
                // device and nulls cameraDevice. A later createSession then makes no session until
                // the device is assigned again.
                if (previewSurface == null || !previewSurface.isValid()
                        || readerSurface == null || !readerSurface.isValid()) {
                    Log.e(TAG, "Invalid surfaces detected before session creation");
                    releaseResources();
                    stateManager.setCameraState(CameraState.ERROR);
                    recovering.set(false);
                    return;
                }

                // Update preview request with valid preview surface
                captureManager.surface = previewSurface;

                List<OutputConfiguration> outputConfigurations = new ArrayList<>();
                if (!currentCamera.supportsLogicalMultiCamera) {
                    currentCamera.physicalCameras.size();
                }

                // Example: with logicalEnabled false on a multi-camera device whose physical id is
                // "2", both outputs are tagged "2". The other three combinations build the same
                // untagged pair.
                if (logicalEnabled) {
                    // APPROACH 1: LOGICAL CAMERA SESSION
                    if (currentCamera.supportsLogicalMultiCamera) {
                        Log.d(TAG, "Creating logical camera session without physical camera IDs (multi-camera device)");
                        outputConfigurations.addAll(Arrays.asList(
                                new OutputConfiguration(previewSurface),
                                new OutputConfiguration(imageReader.getSurface())
                        ));
                    } else {
                        Log.d(TAG, "Creating logical camera session for single-camera device");
                        outputConfigurations.addAll(Arrays.asList(
                                new OutputConfiguration(previewSurface),
                                new OutputConfiguration(imageReader.getSurface())
                        ));
                    }
                } else {
                    // APPROACH 2: PHYSICAL CAMERA SESSION
                    if (currentCamera.supportsLogicalMultiCamera) {
                        // Create output configurations with physical camera ID
                        OutputConfiguration previewConfiguration = new OutputConfiguration(previewSurface);
                        previewConfiguration.setPhysicalCameraId(currentPhysical.cameraId);
                        OutputConfiguration readerConfiguration = new OutputConfiguration(imageReader.getSurface());
                        readerConfiguration.setPhysicalCameraId(currentPhysical.cameraId);
                        outputConfigurations.addAll(Arrays.asList(previewConfiguration, readerConfiguration));
                    } else {
                        // For single-physical camera devices, use standard configuration without physical ID
                        Log.d(TAG, "Creating standard camera session without physical camera IDs");

                        outputConfigurations.addAll(Arrays.asList(
                                new OutputConfiguration(previewSurface),
                                new OutputConfiguration(imageReader.getSurface())
                        ));
                    }
                }

                Executor sessionExecutor = Objects.requireNonNull(executor);
                SessionConfiguration sessionConfig = new SessionConfiguration(
                        SessionConfiguration.SESSION_REGULAR,
                        outputConfigurations,
                        sessionExecutor,
                        new CaptureSessionCallback(this, previewSurface, 0)  // Use preview surface
                );

                // With a null device no session is requested and the camera state is not changed.
                try {
                    // Create the session
                    CameraDevice device = cameraDevice;
                    if (device != null) {
                        device.createCaptureSession(sessionConfig);
                    }
                } catch (CameraAccessException e) {
                    Log.e(TAG, "Failed to create capture session. Error code: " + e.getReason(), e);
                    configuring.set(false);
                    recovering.set(false);
                    // Disconnected or in-use errors only set DISCONNECTED and keep the resources;
                    // any other reason sets ERROR and releases everything.
                    switch (e.getReason()) {
                        case CameraAccessException.CAMERA_DISCONNECTED:
                        case CameraAccessException.CAMERA_IN_USE:
                            stateManager.setCameraState(CameraState.DISCONNECTED);
                            break;
                        default:
                            stateManager.setCameraState(CameraState.ERROR);
                            releaseResources();
                            break;
                    }
                } catch (IllegalStateException e) {
                    Log.e(TAG, "Failed to create capture session due to IllegalStateException", e);
                    configuring.set(false);
                    recovering.set(false);
                    stateManager.setCameraState(CameraState.DISCONNECTED);
                } catch (Exception e) {
                    Log.e(TAG, "Unexpected error creating capture session", e);
                    configuring.set(false);
                    recovering.set(false);
                    stateManager.setCameraState(CameraState.ERROR);
                    releaseResources();
                }
            } catch (Exception e) {
                Log.e(TAG, "Failed to create preview session", e);
                configuring.set(false);
                recovering.set(false);
                stateManager.setCameraState(CameraState.ERROR);
                releaseResources();
            }
        }
    }

    /**
     * Static and given the controller explicitly. The session is stored first, so releaseResources
     * can close it even if starting the preview fails. A request builder made here is kept on
     * captureManager and reused by later calls until releaseResources clears it.
     */
    public static void onSessionConfigured(Camera2SessionController controller, CameraCaptureSession session)
            throws CameraAccessException {
        controller.captureSession = session;

        Camera2CaptureManager captureManager = controller.captureManager;
        CaptureRequest.Builder request = captureManager.requestBuilder;
        if (request == null) {
            CameraDevice device = controller.cameraDevice;
            // Without a device or builder, captureManager.requestBuilder stays null, no preview starts
            // and the state is left unchanged.
            if (device != null && (request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)) != null) {
                request.addTarget(Objects.requireNonNull(captureManager.surface));
                captureManager.applyCaptureSettings(request, captureManager.focusState);
            } else {
                request = null;
            }
            captureManager.requestBuilder = request;
        }

        // With no builder, no preview starts and the state stays as it was.
        if (request != null) {
            try {
                session.setRepeatingRequest(
                        request.build(),
                        captureManager.createCaptureCallback(captureManager.focusState),
                        controller.handler
                );
                controller.stateManager.setCameraState(CameraState.AVAILABLE);
                // A started preview ends the failures counted below.
                controller.recoveryAttempts.set(0);
            } catch (CameraAccessException e) {
                Log.e(TAG, "Failed to start preview", e);
                controller.stateManager.setCameraState(CameraState.ERROR);
                // incrementAndGet gives 1, 2 and 3 on the first three failures, and each of those
                // retries createSession. The fourth failure gives 4, which exceeds 3, so it gives
                // up and resets the counter, and the next failure starts a new cycle.
                if (controller.recoveryAttempts.incrementAndGet() <= 3) {
                    Log.d(TAG, "Attempting to recover preview (attempt " + controller.recoveryAttempts.get() + "/3)");
                    controller.createSession();
                } else {
                    Log.e(TAG, "Too many recovery attempts, giving up");
                    controller.recoveryAttempts.set(0);  // Reset counter
                }
            } catch (IllegalStateException e) {
                Log.e(TAG, "Session already closed", e);
                controller.configuring.set(false);
                controller.stateManager.setCameraState(CameraState.ERROR);
                if (controller.recoveryAttempts.incrementAndGet() <= 3) {
                    Log.d(TAG, "Attempting to recover preview (attempt " + controller.recoveryAttempts.get() + "/3)");
                    controller.createSession();
                } else {
                    Log.e(TAG, "Too many recovery attempts, giving up");
                    controller.recoveryAttempts.set(0);  // Reset counter
                }
            }
        }
    }

    private static final String TAG = "Camera2SessionController";

    /**
     * logicalEnabled, cameraDevice, handler and executor keep their defaults until outside code
     * assigns them.
     */
    public Camera2SessionController(
            CameraStateManager stateManager,
            Camera2SurfaceManager surfaceProvider,
            Camera2CaptureManager captureManager
    ) {
        this.stateManager = stateManager;
        this.surfaceProvider = surfaceProvider;
        this.captureManager = captureManager;
    }

    /**
     * Used only by createSession; onSessionConfigured and releaseResources do not take this lock.
     */
    public final Object lock = new Object();
}
