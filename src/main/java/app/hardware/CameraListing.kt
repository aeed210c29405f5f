/*
 * Builds a CameraInfo for every camera id the system reports, with its facing, hardware level and
 * zoom range. Each of its lenses becomes a PhysicalCamera with a focal length given as a 35 mm
 * equivalent.
 */
package app.hardware

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import app.camera2.CameraInfo
import app.camera2.PhysicalCamera
import kotlin.math.sqrt

/**
 * Lists the cameras the system reports. A logical multi-camera carries its physical lenses, any
 * other camera one lens of its own; lenses are ordered from the widest.
 */
fun CameraManager.listLogicalCameras(): List<CameraInfo> = cameraIdList.map { id ->
    val characteristics = getCameraCharacteristics(id)
    // A missing capability list counts as not logical, since only a true result passes the check.
    val logical = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES)
        ?.contains(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_LOGICAL_MULTI_CAMERA) == true
    val lensIds = if (logical) characteristics.physicalCameraIds.toList() else listOf(id)
    val lenses = lensIds.map { lensId ->
        val lens = if (lensId == id) characteristics else getCameraCharacteristics(lensId)
        val focal35mm = focalLength35mm(lens)
        // The last flag is set for an equivalent of 1 to 20 mm inclusive. A lens of unknown focal
        // length is reported as 0, so it never gets the flag and sorts ahead of every real lens.
        PhysicalCamera(lensId, focal35mm, id, lens.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE), focal35mm in 1f..20f)
    }.sortedBy { it.focalLength35mm }
    val facing = when (characteristics.get(CameraCharacteristics.LENS_FACING)) {
        CameraCharacteristics.LENS_FACING_FRONT -> "front"
        CameraCharacteristics.LENS_FACING_BACK -> "back"
        else -> "external"
    }
    // The hardware level is kept as its number: "3" is LEVEL_3, "1" FULL, "0" LIMITED.
    val hardwareLevel = (characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL) ?: 0).toString()
    CameraInfo(id, facing, lenses, hardwareLevel, characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE), logical)
}

/** The lens's first focal length as on a 35 mm frame (43.27 mm diagonal), or 0 when unknown. */
private fun focalLength35mm(lens: CameraCharacteristics): Float {
    val focalLength = lens.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS)?.firstOrNull() ?: return 0f
    val sensor = lens.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE) ?: return 0f
    // Example: a 4.25 mm lens on a 5.6 x 4.2 mm sensor (7 mm diagonal) gives 4.25 x 43.27 / 7,
    // about 26.3 mm.
    return focalLength * 43.27f / sqrt(sensor.width * sensor.width + sensor.height * sensor.height)
}
