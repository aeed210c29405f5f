package app.camera2;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Owns the background handler thread and the recovery counter, and passes camera operations on to
 * the session components.
 */
public final class Camera2Manager {
	private static final String TAG = "Camera2ManagerImpl";

	public final CameraStateManager stateManager = new CameraStateManager();
	public final StateFlow<Object> cameraState = this.stateManager.cameraStateHolder;
	public final StateFlow<Object> cameraInfoState = this.stateManager.selectedCameraHolder;
	public final StateFlow<Object> physicalCameraInfoState = this.stateManager.physicalCameraHolder;
	public final StateFlow<Object> availableCamerasState = this.stateManager.availableCamerasHolder;
	public final StateFlow<Object> focusState = this.stateManager.focusStateHolder;
	
	// Application context 
	public Context context;
	
	// Camera session components
	public Camera2Components sessionManager;
	
	// Background thread management
	public HandlerThread backgroundThread;
	public Handler backgroundHandler;
	public final Object lock = new Object();

	// State tracking
	public final AtomicBoolean isPaused = new AtomicBoolean(false);
	/**
	 * Both the retries in startBackgroundThread and retryOpen use this one counter, so attempts
	 * made by one reduce those left for the other.
	 */
	public int recoveryAttempts = 0;
	public final int maxRecoveryAttempts = 3;

	public String lastPhysicalCameraId = null;
	
	/**
	 * Does nothing while a live thread exists. The lock is held through any retries. Java locks
	 * are reentrant, so the recursive call can take it again, and recursion stops after
	 * maxRecoveryAttempts.
	 */
	public void startBackgroundThread() {
		synchronized (this.lock) {
			if (backgroundThread != null && backgroundThread.isAlive()) {
				Log.d(TAG, "Background thread already running");
				return;
			}
			
			try {
				if (backgroundHandler != null) {
					// Queued work of the old handler is dropped before the handler is replaced.
					backgroundHandler.removeCallbacksAndMessages(null);
				}
				backgroundHandler = null;
				
				HandlerThread thread = new HandlerThread("CameraBackground");
				thread.start();
				
				// Wait for thread to be ready
				while (!thread.isAlive()) {
					Thread.sleep(5);
				}
				
				Handler handler = new Handler(thread.getLooper());
				this.backgroundHandler = handler;
				Log.d(TAG, "Started new background thread and handler");
				this.backgroundThread = thread;
			} catch (Exception e) {
				Log.e(TAG, "Error starting background thread", e);
				this.backgroundThread = null;
				this.backgroundHandler = null;
				if (recoveryAttempts < maxRecoveryAttempts) {
					recoveryAttempts++;
					try {
						// Small delay before retry
						Thread.sleep(100);
					} catch (InterruptedException ie) {
						// Interruption during the retry delay comes out as the original
						// InterruptedException, although the method does not declare it.
						throw sneakyThrow(ie);
					}
					startBackgroundThread();
				}
			}
		}
	}
	
	/**
	 * Stops and cleans up the background thread and handler.
	 */
	public void stopBackgroundThread() {
		synchronized (this.lock) {
			try {
				if (backgroundHandler != null) {
					// Pending messages are removed first, so that quitSafely does not run queued
					// camera work.
					backgroundHandler.removeCallbacksAndMessages(null);
				}
				if (backgroundThread != null) {
					// The method waits up to 1000 ms, then interrupts and waits up to 500 ms more.
					// The fields are cleared even if the thread is still alive.
					backgroundThread.quitSafely();
					boolean stopped = false;
					try {
						// Wait for the thread to finish
						backgroundThread.join(1000);
						stopped = !backgroundThread.isAlive();
					} catch (InterruptedException e) {
						Log.e(TAG, "Interrupted while joining background thread", e);
					}
					if (!stopped) {
						Log.w(TAG, "Background thread still alive after join, interrupting");
						backgroundThread.interrupt();
						try {
							backgroundThread.join(500);
						} catch (InterruptedException e) {
							Log.e(TAG, "Interrupted again while joining background thread", e);
						}
					}
				}
				backgroundHandler = null;
				backgroundThread = null;
				Log.d(TAG, "Stopped background thread and cleared handler");
			} catch (Exception e) {
				Log.e(TAG, "Error stopping background thread", e);
				backgroundHandler = null;
				backgroundThread = null;
			}
		}
	}
	
	/**
	 * Gets the session manager, ensuring it's valid.
	 */
	public Camera2Components getSessionManager() {
		Camera2Components manager = this.sessionManager;
		if (manager == null) {
			// This call always throws when the field is unset. The throw on the next line only
			// marks that the path ends here.
			Intrinsics.throwUninitializedPropertyAccessException("sessionManager");
			throw null;
		}
		return manager;
	}
		
	/**
	 * Resets focus to automatic mode
	 */
	public void resetFocusToAuto() {
		// While paused this is a no-op. The capture manager's field is set before the preview is
		// rebuilt, so later rebuilds also stay in Idle.
		if (!isPaused.get()) {
			this.stateManager.setFocusState(Idle.INSTANCE);
			Camera2CaptureManager captureManager = (Camera2CaptureManager) getSessionManager().captureManager;
			captureManager.focusState = Idle.INSTANCE;
			captureManager.updatePreview(Idle.INSTANCE);
		}
	}

	/**
	 * Sets the camera zoom ratio
	 */
	public void setZoomRatio(float ratio, boolean isLogicalZoom) {
		if (!isPaused.get()) {
			Log.d(TAG, "Setting zoom ratio to " + ratio + " (isLogicalZoom: " + isLogicalZoom + ")");
			// Both modes apply the ratio to the current camera
			if (isLogicalZoom) {
				getSessionManager().setZoomRatio(ratio);
			} else {
				getSessionManager().setZoomRatio(ratio);
			}
		} else {
			Log.w(TAG, "Cannot set zoom ratio - app is paused");
		}
	}

	/**
	 * Rebuilds the session of the selected camera as one logical session, after the view model
	 * enters logical zoom.
	 */
	public void refreshSession() {
		if (!isPaused.get()) {
			// Leaving logical zoom goes back to this lens (CameraController.switchCamera).
			PhysicalCamera lens = (PhysicalCamera) this.physicalCameraInfoState.getValue();
			if (lens != null) {
				this.lastPhysicalCameraId = lens.cameraId;
			}
			getSessionManager().sessionController.logicalEnabled = true;
			getSessionManager().createSession();
		}
	}

	/**
	 * Retry opening the camera
	 */
	public void retryOpen() {
		if (this.recoveryAttempts >= this.maxRecoveryAttempts) {
			Log.e(TAG, "Too many recovery attempts, giving up");
			return;
		}

		// The attempt is counted before the context and camera checks, so a call that opens
		// nothing still uses up one of the three attempts.
		recoveryAttempts++;

		// Capture the context and camera info at method start
		Context contextCapture = context;
		// Values are read once into locals, so the check and the open use the same values.
		CameraInfo cameraInfoCapture = (CameraInfo) this.cameraInfoState.getValue();

		if (contextCapture != null && cameraInfoCapture != null) {
			Log.d(TAG, "Attempting recovery (attempt " + recoveryAttempts + "/" + maxRecoveryAttempts + ")");
			this.stateManager.setCameraState(CameraState.OPENING);
			this.stateManager.openCamera(contextCapture, getSessionManager());
		}
	}

	/**
	 * Release all resources
	 */
	public void release() {
		Log.d(TAG, "cleanup");
		try {
			// isPaused is set before closing. This turns resetFocusToAuto, setZoomRatio and
			// switchToLogicalCamera into no-ops during and after release. Nothing here clears it.
			isPaused.set(true);
			synchronized (lock) {
				if (sessionManager != null) {
					getSessionManager().closeCamera();
				}
				stateManager.setCameraState(CameraState.DISCONNECTED);
				if (backgroundHandler != null) {
					backgroundHandler.removeCallbacksAndMessages(null);
				}
				// This call takes the same lock again, which is allowed because the lock is
				// reentrant.
				stopBackgroundThread();
			}
		} catch (Exception e) {
			Log.e(TAG, "Error during cleanup", e);
			// On failure pending messages are removed, the thread is asked to quit and the
			// references are dropped.
			synchronized (lock) {
				if (backgroundHandler != null) {
					backgroundHandler.removeCallbacksAndMessages(null);
				}
				if (backgroundThread != null) {
					backgroundThread.quitSafely();
				}
				backgroundHandler = null;
				backgroundThread = null;
			}
		}
	}
/**
 * Reopens the camera on the selected logical camera id. It moves the state through OPENING and
 * DISCONNECTED, then to the state set by openCamera, or to ERROR if there is no context.
 */
public void switchToLogicalCamera() {
    if (isPaused.get()) {
        Log.w(TAG, "Cannot switch to logical camera - app is paused");
        return;
    }

    CameraInfo cam = (CameraInfo) this.cameraInfoState.getValue();
    if (cam == null) {
        return;
    }

    // Accept both logical multi-cameras and single cameras with zoom capability
    boolean isSingleCameraWithZoom = !cam.supportsLogicalMultiCamera &&
        cam.zoomRange != null &&
        cam.zoomRange.getUpper() > cam.zoomRange.getLower();

    // A single camera qualifies only if its zoom range has some width. A range of 1.0 to 1.0 is
    // rejected.
    if (!cam.supportsLogicalMultiCamera && !isSingleCameraWithZoom) {
        Log.w(TAG, "Cannot switch to logical camera - not a logical multi-camera or zoomable single camera");
        return;
    }

    PhysicalCamera physicalCamera = (PhysicalCamera) this.physicalCameraInfoState.getValue();
    String switchMessage = "Switching to logical camera from physical camera: " +
          (physicalCamera != null ? physicalCamera.cameraId : null) + " (";
    physicalCamera = (PhysicalCamera) this.physicalCameraInfoState.getValue();
    Log.d(TAG, switchMessage + (physicalCamera != null ? physicalCamera.focalLength35mm : null) + "mm)");
    Log.d(TAG, "Is single camera with zoom: " + isSingleCameraWithZoom);

    // Store the current physical camera ID (the last used physical camera) for later reference
    PhysicalCamera currentPhysicalCamera = (PhysicalCamera) this.physicalCameraInfoState.getValue();
    String physicalCameraId = currentPhysicalCamera != null ? currentPhysicalCamera.cameraId : null;
    // The last physical camera id is updated only when one is currently selected. Otherwise the
    // earlier value is kept.
    if (physicalCameraId != null) {
        this.lastPhysicalCameraId = physicalCameraId;
        Log.d(TAG, "Stored last used physical camera ID: " + this.lastPhysicalCameraId);
    }

    // Get minimum zoom value to use as starting point
    Float minZoom = cam.zoomRange != null ? cam.zoomRange.getLower() : null;
    if (minZoom != null) {
        Log.d(TAG, "Setting initial logical zoom to minimum: " + minZoom);
        // The zoom is reset to the lowest ratio before reopening, so the logical camera starts
        // fully zoomed out.
        this.stateManager.zoomRatio = minZoom;
    }

    // Update state to opening camera
    this.stateManager.setCameraState(CameraState.OPENING);

    try {
        // First clean up existing camera resources
        getSessionManager().closeCamera();
        this.stateManager.setCameraState(CameraState.DISCONNECTED);

        // Select the logical camera ID
        getSessionManager().setCameraId(cam.cameraId);

        // Reopen the camera with the stored context
        var contextCapture = this.context;
        if (contextCapture != null) {
            this.stateManager.openCamera(contextCapture,  getSessionManager());
        } else {
            Log.e(TAG, "Cannot reopen camera - context is null");
            this.stateManager.setCameraState(CameraState.ERROR);
        }
    } catch (Exception e) {
        Log.e(TAG, "Error switching to logical camera", e);

        // Try to reopen the camera if a context is available
        var contextCapture = this.context;
        if (contextCapture != null) {
            this.stateManager.openCamera(contextCapture,  getSessionManager());
        }
    }
}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
