/*
 * Immutable holder for five grain settings with field-by-field equality, hashing and a readable
 * string form.
 */
package app.color;

import app.photo.ComposerUtilsKt;

public final class GrainParameters {
    public final float intensity;
    public final float size;
    public final float roughness;
    public final float shadows;
    public final float highlights;

    public GrainParameters(float intensity, float size, float roughness, float shadows, float highlights) {
        this.intensity = intensity;
        this.size = size;
        this.roughness = roughness;
        this.shadows = shadows;
        this.highlights = highlights;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GrainParameters)) {
            return false;
        }
        GrainParameters that = (GrainParameters) o;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // keeping equals consistent with Float.hashCode.
        if (Float.compare(this.intensity, that.intensity) != 0 || Float.compare(this.size, that.size) != 0 || Float.compare(this.roughness, that.roughness) != 0 || Float.compare(this.shadows, that.shadows) != 0 || Float.compare(this.highlights, that.highlights) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from intensity's hash times 31, folds in size, roughness and shadows through
        // mixFloatHash with 31, then adds highlights' hash, so equal objects hash alike and field
        // order matters.
        return Float.hashCode(this.highlights) + ComposerUtilsKt.mixFloatHash(this.shadows, ComposerUtilsKt.mixFloatHash(this.roughness, ComposerUtilsKt.mixFloatHash(this.size, Float.hashCode(this.intensity) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GrainParameters(intensity=");
        sb.append(this.intensity);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", roughness=");
        sb.append(this.roughness);
        sb.append(", shadows=");
        sb.append(this.shadows);
        sb.append(", highlights=");
        // Yields GrainParameters(intensity=…, size=…, roughness=…, shadows=…, highlights=…), with
        // appendAndClose given the last value and ')'.
        return ComposerUtilsKt.appendAndClose(sb, this.highlights, ')');
    }
}
