/*
 * Enumerates two values, PHYSICAL_CAMERA and LOGICAL_ZOOM, as a closed set of choices.
 */
package app.camera2;

public enum CameraMode {
    PHYSICAL_CAMERA,
    LOGICAL_ZOOM
}
