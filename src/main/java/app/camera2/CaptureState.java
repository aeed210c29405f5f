package app.camera2;

/**
 * Represents the state of the capture process.
 */
public enum CaptureState {
    /**
     * Declaration order fixes ordinal(): OFF 0, CAPTURING 1, CAPTURED 2.
     */
    OFF,
    CAPTURING,
    CAPTURED
}
