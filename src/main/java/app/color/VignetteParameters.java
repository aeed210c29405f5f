/*
 * Validated, parcelable vignette settings: an intensity plus start and end distances, each in [0,
 * 1], with start no greater than end. The constructor throws on any value outside those rules. The
 * parcel form writes the three floats in the order VignetteParametersCreator reads them back, so
 * restored values pass the same checks again.
 */
package app.color;

import android.os.Parcel;
import android.os.Parcelable;

import app.photo.ComposerUtilsKt;

public final class VignetteParameters implements Parcelable {

    /**
     * Used by Android to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VignetteParameters> CREATOR = new VignetteParametersCreator();
    public final float intensity;
    public final float start;
    public final float end;

    /**
     * Fields are assigned before the checks, but a failed check throws, so no invalid instance
     * reaches the caller.
     */
    public VignetteParameters(float intensity, float start, float end) {
        this.intensity = intensity;
        this.start = start;
        this.end = end;
        // NaN fails every range check, since any comparison with NaN is false.
        if (!(0.0f <= intensity && intensity <= 1.0f)) {
            throw new IllegalArgumentException("Intensity must be between 0.0 and 1.0");
        }
        if (!(0.0f <= start && start <= 1.0f)) {
            throw new IllegalArgumentException("Start must be between 0.0 and 1.0");
        }
        if (!(0.0f <= end && end <= 1.0f)) {
            throw new IllegalArgumentException("End must be between 0.0 and 1.0");
        }
        // Equal start and end pass; for example, start 0.6 with end 0.4 throws.
        if (!(start <= end)) {
            throw new IllegalArgumentException("Start distance must be less than or equal to end distance");
        }
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VignetteParameters)) {
            return false;
        }
        VignetteParameters parameters = (VignetteParameters) o;
        if (Float.compare(this.intensity, parameters.intensity) != 0 || Float.compare(this.start, parameters.start) != 0 || Float.compare(this.end, parameters.end) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.end) + ComposerUtilsKt.mixFloatHash(this.start, Float.hashCode(this.intensity) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VignetteParameters(intensity=");
        sb.append(this.intensity);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        return ComposerUtilsKt.appendAndClose(sb, this.end, ')');
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order intensity, start, end must match the read order in
        // VignetteParametersCreator.createFromParcel.
        parcel.writeFloat(this.intensity);
        parcel.writeFloat(this.start);
        parcel.writeFloat(this.end);
    }
}
