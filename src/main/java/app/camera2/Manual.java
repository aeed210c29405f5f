/*
 * Focus state holding a chosen FocusPoint and a scanning flag. withoutScanning returns a copy with
 * the same point and the flag cleared.
 */
package app.camera2;

public final class Manual extends FocusState {
    public final FocusPoint point;
    public final boolean isScanning;

    public Manual(FocusPoint point, boolean isScanning) {
        this.point = point;
        this.isScanning = isScanning;
    }

    public static Manual withoutScanning(Manual state) {
        FocusPoint point = state.point;
        state.getClass();
        return new Manual(point, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Manual)) return false;
        Manual that = (Manual) o;
        // Point equality is delegated to FocusPoint.equals, so two states match when coordinates,
        // visibility and the scanning flag all match.
        return point.equals(that.point) &&
                isScanning == that.isScanning;
    }

    @Override
    public int hashCode() {
        return 31 * point.hashCode() + Boolean.hashCode(isScanning);
    }

    @Override
    public String toString() {
        return "Manual(point=" + point + ", isScanning=" + isScanning + ')';
    }
}
