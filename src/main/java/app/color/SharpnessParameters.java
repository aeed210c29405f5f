/*
 * Immutable sharpening settings, acutance, radius and threshold, with field-wise equality, hashing
 * and text.
 */
package app.color;

import app.photo.ComposerUtilsKt;

public final class SharpnessParameters {
    public final float acutance;
    public final float radius;
    public final float threshold;

    public SharpnessParameters(float acutance, float radius, float threshold) {
        this.acutance = acutance;
        this.radius = radius;
        this.threshold = threshold;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SharpnessParameters)) {
            return false;
        }
        SharpnessParameters that = (SharpnessParameters) o;
        // All three fields go through Float.compare, so NaN matches NaN and -0.0f does not match
        // 0.0f.
        if (Float.compare(this.acutance, that.acutance) != 0 || Float.compare(this.radius, that.radius) != 0 || Float.compare(this.threshold, that.threshold) != 0) {
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        // Acutance's hash times 31 is mixed with radius through mixFloatHash, then threshold's
        // hash is added, giving a result that depends on field order.
        return Float.hashCode(this.threshold) + ComposerUtilsKt.mixFloatHash(this.radius, Float.hashCode(this.acutance) * 31, 31);
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("SharpnessParameters(acutance=");
        sb.append(this.acutance);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", threshold=");
        // Output reads SharpnessParameters(acutance=…, radius=…, threshold=…).
        return ComposerUtilsKt.appendAndClose(sb, this.threshold, ')');
    }
}
