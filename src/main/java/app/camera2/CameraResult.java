package app.camera2;

/** Outcome of saving a capture or an import: SuccessResult or ErrorResult. */
public abstract class CameraResult {
}
