/*
 * Immutable pair of pitch and roll angles, compared by value.
 */
package app.camera2;

public final class DeviceRotation {
    public final float pitch;
    public final float roll;

    public DeviceRotation(float pitch, float roll) {
        this.pitch = pitch;
        this.roll = roll;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceRotation)) return false;
        DeviceRotation that = (DeviceRotation) o;
        // Float.compare counts NaN as equal to NaN and separates 0.0f from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(pitch, that.pitch) == 0 &&
                Float.compare(roll, that.roll) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(pitch) + Float.hashCode(roll);
    }

    @Override
    public String toString() {
        return "DeviceRotation(pitch=" + pitch + ", roll=" + roll + ')';
    }
}
