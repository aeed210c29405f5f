package app.camera2;

/**
 * States set through CameraStateManager.setCameraState.
 */
public enum CameraState {
    AVAILABLE,      // Camera is available for use
    OPENING,        // Camera is being opened
    DISCONNECTED,   // Camera is disconnected/closed
    ERROR           // Camera encountered an error
}
