/*
 * Holds fixed halation settings with no fields; its equality, hash and text are built only from
 * constants.
 */
package app.color;

import app.photo.ComposerUtilsKt;

public final class HalationParameters {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HalationParameters)) {
            return false;
        }
        // Each comparison is of a constant with itself, so any two HalationParameters are equal.
        if (Float.compare(0.75f, 0.75f) != 0 || Float.compare(11.0f, 11.0f) != 0 || Float.compare(0.9f, 0.9f) != 0 || Float.compare(0.86f, 0.86f) != 0 || Float.compare(1.25f, 1.25f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance gets the same hash, consistent with every instance being equal.
        return Float.hashCode(1.25f) + ComposerUtilsKt.mixFloatHash(0.86f, ComposerUtilsKt.mixFloatHash(0.9f, ComposerUtilsKt.mixFloatHash(11.0f, Float.hashCode(0.75f) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "HalationParameters(intensity=0.75, radius=11.0, colorBleed=0.9, threshold=0.86, saturationBoost=1.25)";
    }
}
