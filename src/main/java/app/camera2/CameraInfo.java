/*
 * Holds what is known about one camera: id, facing, physical cameras, hardware level, zoom range
 * and logical multi-camera support. equals, hashCode and toString cover all six fields.
 * Camera2SessionController reads supportsLogicalMultiCamera to decide how to build its output
 * configurations.
 */
package app.camera2;

import android.util.Range;

import java.util.List;
import java.util.Objects;

public final class CameraInfo {
    public final String cameraId;
    public final String facing;
    public final List<PhysicalCamera> physicalCameras;
    public final String hardwareLevel;
    public final Range<Float> zoomRange;
    /**
     * When true, createSession may tag outputs with a physical camera id, depending on its
     * logicalEnabled setting.
     */
    public final boolean supportsLogicalMultiCamera;

    /**
     * The list and range use raw types and are stored as given, without being copied or
     * type-checked.
     */
    public CameraInfo(
            String id,
            String facing,
            List physicalCameras,
            String supportedHardwareLevel,
            Range zoomRange,
            boolean supportsLogicalMultiCamera
    ) {
        this.cameraId = id;
        this.facing = facing;
        this.physicalCameras = physicalCameras;
        this.hardwareLevel = supportedHardwareLevel;
        this.zoomRange = zoomRange;
        this.supportsLogicalMultiCamera = supportsLogicalMultiCamera;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CameraInfo)) {
            return false;
        }
        CameraInfo info = (CameraInfo) other;
        if (!Objects.equals(cameraId, info.cameraId)) {
            return false;
        }
        if (!Objects.equals(facing, info.facing)) {
            return false;
        }
        if (!Objects.equals(physicalCameras, info.physicalCameras)) {
            return false;
        }
        if (!Objects.equals(hardwareLevel, info.hardwareLevel)) {
            return false;
        }
        if (!Objects.equals(zoomRange, info.zoomRange)) {
            return false;
        }
        return supportsLogicalMultiCamera == info.supportsLogicalMultiCamera;
    }

    @Override
    public final int hashCode() {
        int result = cameraId.hashCode() * 31;
        result = (facing.hashCode() + result) * 31;
        result = (physicalCameras.hashCode() + result) * 31;
        result = (hardwareLevel.hashCode() + result) * 31;
        result = (result + (zoomRange == null ? 0 : zoomRange.hashCode())) * 31;
        return Boolean.hashCode(supportsLogicalMultiCamera) + result;
    }

    @Override
    public final String toString() {
        return "CameraInfo(id=" + cameraId + ", facing=" + facing + ", physicalCameras=" + physicalCameras
                + ", supportedHardwareLevel=" + hardwareLevel + ", zoomRange=" + zoomRange
                + ", supportsLogicalMultiCamera=" + supportsLogicalMultiCamera + ")";
    }
}
