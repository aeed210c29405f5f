/*
 * Holds a sharpness and a micro-contrast parameter object with value semantics: two instances are
 * equal when both parts are equal by their own equals.
 */
package app.color;

import kotlin.jvm.internal.Intrinsics;

public final class FilmCharacteristics {
    public final SharpnessParameters sharpness;
    public final MicroContrastParameters microContrast;

    public FilmCharacteristics(SharpnessParameters sharpnessParameters, MicroContrastParameters microContrastParameters) {
        this.sharpness = sharpnessParameters;
        this.microContrast = microContrastParameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FilmCharacteristics)) {
            return false;
        }
        FilmCharacteristics filmCharacteristics = (FilmCharacteristics) other;
        if (Intrinsics.areEqual(this.sharpness, filmCharacteristics.sharpness)) {
            return Intrinsics.areEqual(this.microContrast, filmCharacteristics.microContrast);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the part hashes as 31 times the sharpness hash plus the micro-contrast hash, so
        // equal instances hash alike, e.g. hashes 2 and 5 give 67.
        return this.microContrast.hashCode() + (this.sharpness.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FilmCharacteristics(sharpness=" + this.sharpness + ", microContrast=" + this.microContrast + ')';
    }
}
