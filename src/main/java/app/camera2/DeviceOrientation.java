/*
 * Holds two orientation flags, and compares and hashes on both of them.
 */
package app.camera2;

public final class DeviceOrientation {
    public final boolean isPortrait;
    public final boolean isUpsideDown;

    public DeviceOrientation(boolean isPortrait, boolean isUpsideDown) {
        this.isPortrait = isPortrait;
        this.isUpsideDown = isUpsideDown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceOrientation)) {
            return false;
        }
        DeviceOrientation orientation = (DeviceOrientation) other;
        if (isPortrait != orientation.isPortrait) {
            return false;
        }
        return isUpsideDown == orientation.isUpsideDown;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isPortrait) * 31;
        return Boolean.hashCode(isUpsideDown) + result;
    }

    @Override
    public final String toString() {
        return "DeviceOrientation(isPortrait=" + isPortrait + ", isUpsideDown=" + isUpsideDown + ")";
    }
}
