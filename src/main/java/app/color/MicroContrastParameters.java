/*
 * Immutable pair of micro-contrast settings, strength and range, compared, hashed and printed
 * field by field.
 */
package app.color;

import app.photo.ComposerUtilsKt;

public final class MicroContrastParameters {
    public final float strength;
    public final float range;

    public MicroContrastParameters(float strength, float range) {
        this.strength = strength;
        this.range = range;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MicroContrastParameters)) {
            return false;
        }
        MicroContrastParameters that = (MicroContrastParameters) o;
        // Float.compare makes NaN fields equal and tells 0.0f from -0.0f.
        if (Float.compare(this.strength, that.strength) != 0 || Float.compare(this.range, that.range) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: strength 1.0 and range 0.5 hash to Float.hashCode(0.5f) + Float.hashCode(1.0f)
        // * 31, so swapping the two values changes the hash.
        return Float.hashCode(this.range) + (Float.hashCode(this.strength) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MicroContrastParameters(strength=");
        sb.append(this.strength);
        sb.append(", range=");
        return ComposerUtilsKt.appendAndClose(sb, this.range, ')');
    }
}
