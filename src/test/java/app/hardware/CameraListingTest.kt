/*
 * Checks listLogicalCameras, an extension on CameraManager, against cameras registered with
 * Robolectric's shadow camera manager. It covers how facing, hardware level, zoom range and the
 * single physical lens of a plain camera are reported, with each lens converted to its 35 mm focal
 * length and marked as ultrawide or not. addCamera gives every camera one focal length and the
 * same 5.6 x 4.2 mm sensor, so only the focal length decides the equivalent.
 */
package app.hardware

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Range
import android.util.SizeF
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class CameraListingTest {
    private val cameraManager =
        RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE) as CameraManager

    private fun addCamera(id: String, facing: Int, focalLength: Float, level: Int) {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, facing)
            set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, floatArrayOf(focalLength))
            set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, SizeF(5.6f, 4.2f))
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, level)
            set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 8f))
        }
        // Registered under the given id, which listLogicalCameras returns as cameraId.
        shadowOf(cameraManager).addCamera(id, characteristics)
    }

    @Test
    fun plainCamerasGetOneLensWithTheir35mmFocalLength() {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK, 4.2f, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT, 2.1f, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)

        val cameras = cameraManager.listLogicalCameras().associateBy { it.cameraId }

        val back = cameras.getValue("0")
        assertEquals("back", back.facing)
        // The hardware level is reported as the text of the constant's number, so LEVEL_3 becomes
        // "3" and FULL becomes "1".
        assertEquals("3", back.hardwareLevel)
        // Without a logical multi-camera capability, the camera is its own single lens and lists
        // itself as its logical id.
        assertFalse(back.supportsLogicalMultiCamera)
        assertEquals(Range(1f, 8f), back.zoomRange)
        // 4.2 mm on a 7 mm diagonal is 26 mm on a 35 mm frame: not an ultrawide.
        val lens = back.physicalCameras.single()
        assertEquals("0", lens.cameraId)
        assertEquals("0", lens.originalLogicalId)
        // The factor is the 35 mm frame's diagonal, about 43.27 mm, over the 7 mm sensor diagonal:
        // 4.2 x 43.27 / 7 = 25.96.
        assertEquals(25.96f, lens.focalLength35mm, 0.01f)
        assertFalse(lens.isUltrawide)

        val front = cameras.getValue("1")
        assertEquals("front", front.facing)
        assertEquals("1", front.hardwareLevel)
        // 2.1 mm gives about 12.98 mm equivalent, which counts as ultrawide.
        assertTrue(front.physicalCameras.single().isUltrawide)
    }
}
