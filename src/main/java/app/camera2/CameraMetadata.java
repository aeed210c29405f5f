/*
 * Value holder for up to five optional capture readings, each nullable, with equality, hashing and
 * text built from all five fields.
 */
package app.camera2;

import intrinsics.KotlinIntrinsics;

/** Camera capture metadata. */
public final class CameraMetadata {
    public final Float focalLength;
    public final Integer focalLength35mm;
    public final Integer iso;
    public final Float ev;
    public final Long shutterSpeed;

    /**
     * Bit 1 of mask drops focalLength and bit 8 drops ev, while focalLength35mm, iso and
     * shutterSpeed are always null here. For example, mask 9 gives all nulls, and mask 8 keeps
     * focalLength and nulls ev.
     */
    public CameraMetadata(Float focalLength, Float ev, int mask) {
        this((mask & 1) != 0 ? null : focalLength, null, null, (mask & 8) != 0 ? null : ev, null);
    }

    public CameraMetadata(Float focalLength, Integer focalLength35mm, Integer iso, Float ev, Long shutterSpeed) {
        this.focalLength = focalLength;
        this.focalLength35mm = focalLength35mm;
        this.iso = iso;
        this.ev = ev;
        this.shutterSpeed = shutterSpeed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CameraMetadata)) return false;
        CameraMetadata that = (CameraMetadata) o;
        return KotlinIntrinsics.areEqual(focalLength, that.focalLength) &&
                KotlinIntrinsics.areEqual(focalLength35mm, that.focalLength35mm) &&
                KotlinIntrinsics.areEqual(iso, that.iso) &&
                KotlinIntrinsics.areEqual(ev, that.ev) &&
                KotlinIntrinsics.areEqual(shutterSpeed, that.shutterSpeed);
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0 and are folded in field order with factor 31, so a record with
        // only iso set to 100 gives 0, 0, 100, then 3100, then 96100.
        int result = focalLength == null ? 0 : focalLength.hashCode();
        result = 31 * result + (focalLength35mm == null ? 0 : focalLength35mm.hashCode());
        result = 31 * result + (iso == null ? 0 : iso.hashCode());
        result = 31 * result + (ev == null ? 0 : ev.hashCode());
        result = 31 * result + (shutterSpeed == null ? 0 : shutterSpeed.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CameraMetadata(focalLength=" + focalLength + ", focalLength35mm=" + focalLength35mm + ", iso=" + iso + ", ev=" + ev + ", shutterSpeed=" + shutterSpeed + ')';
    }
}
