/*
 * Holds the settings sheet's two button labels and builds the camera info text from the Camera2
 * service. describe asks CameraManager about every camera id and joins one text block per camera,
 * with a blank line between blocks.
 */
package app.ui

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

/** Labels of the settings sheet's two title buttons: the first opens the camera info dialog, the second closes. */
object CameraInfo {
    @JvmField
    val firstButtonContent = buttonLabel("Camera Info")

    @JvmField
    val secondButtonContent = buttonLabel("Close")

    /** The camera info dialog's text: one block per camera with its facing, hardware level, focal lengths and zoom. */
    @JvmStatic
    fun describe(context: Context): String {
        // getCameraCharacteristics can throw CameraAccessException, and describe does not catch
        // it.
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        return manager.cameraIdList.joinToString("\n\n") { id ->
            val info = manager.getCameraCharacteristics(id)
            // A null or unknown facing value reads as external.
            val facing = when (info.get(CameraCharacteristics.LENS_FACING)) {
                CameraCharacteristics.LENS_FACING_FRONT -> "front"
                CameraCharacteristics.LENS_FACING_BACK -> "back"
                else -> "external"
            }
            "Camera $id ($facing)\n" +
                "Hardware level: ${info.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)}\n" +
                "Focal lengths: ${info.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.joinToString()}\n" +
                "Physical cameras: ${info.physicalCameraIds.joinToString().ifEmpty { "none" }}\n" +
                "Zoom: ${info.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) ?: "1.0"}"
        }.ifEmpty { "No camera found" }
    }
}
