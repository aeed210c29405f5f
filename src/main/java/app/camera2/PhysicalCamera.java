/*
 * Immutable description of one camera lens: its id, its 35mm-equivalent focal length, the logical
 * camera it came from, an optional zoom range and an ultrawide flag. Every instance starts in
 * CameraState.AVAILABLE, and equality, hashing and text cover all six fields.
 */
package app.camera2;

import android.util.Range;
import intrinsics.KotlinIntrinsics;

/** Camera lens configuration. */
public final class PhysicalCamera {
    public final String cameraId;
    public final float focalLength35mm;
    public final CameraState state;
    public final String originalLogicalId;
    public final Range<Float> zoomRange;
    public final boolean isUltrawide;

    public PhysicalCamera(String cameraId, float focalLength35mm, String originalLogicalId,
                          Range zoomRange, boolean isUltrawide) {
        this.cameraId = cameraId;
        this.focalLength35mm = focalLength35mm;
        // The state is fixed here and has no constructor parameter, so two cameras built from
        // equal arguments always compare equal.
        this.state = CameraState.AVAILABLE;
        this.originalLogicalId = originalLogicalId;
        this.zoomRange = zoomRange;
        this.isUltrawide = isUltrawide;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhysicalCamera)) return false;
        PhysicalCamera that = (PhysicalCamera) o;
        return KotlinIntrinsics.areEqual(cameraId, that.cameraId) &&
                Float.compare(focalLength35mm, that.focalLength35mm) == 0 &&
                state == that.state &&
                KotlinIntrinsics.areEqual(originalLogicalId, that.originalLogicalId) &&
                KotlinIntrinsics.areEqual(zoomRange, that.zoomRange) &&
                isUltrawide == that.isUltrawide;
    }

    @Override
    public int hashCode() {
        // cameraId and originalLogicalId are hashed directly and must be non-null here, while a
        // null zoomRange contributes 0. Fields fold in declaration order with factor 31.
        return 31 * (31 * (31 * (31 * (31 * cameraId.hashCode() + Float.hashCode(focalLength35mm))
                + state.hashCode()) + originalLogicalId.hashCode()) +
                (zoomRange == null ? 0 : zoomRange.hashCode())) +
                Boolean.hashCode(isUltrawide);
    }

    @Override
    public String toString() {
        return "PhysicalCamera(id=" + cameraId + ", focalLength35mm=" + focalLength35mm + ", state=" + state + ", originalLogicalId=" + originalLogicalId + ", zoomRange=" + zoomRange + ", isUltrawide=" + isUltrawide + ')';
    }
}
