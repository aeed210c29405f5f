/*
 * Immutable focus position with a visibility flag. hide yields a hidden copy at the same
 * coordinates and leaves the given point untouched, since all its fields are final.
 */
package app.camera2;

public final class FocusPoint {
    public final float focusX;
    public final float focusY;
    public final boolean visible;

    public FocusPoint(float focusX, float focusY, boolean visible) {
        this.focusX = focusX;
        this.focusY = focusY;
        this.visible = visible;
    }

    /**
     * Coordinates are copied unchanged, and only visible becomes false.
     */
    public static FocusPoint hide(FocusPoint point) {
        float focusX = point.focusX;
        float focusY = point.focusY;
        point.getClass();
        return new FocusPoint(focusX, focusY, false);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FocusPoint)) return false;
        FocusPoint that = (FocusPoint) o;
        return Float.compare(focusX, that.focusX) == 0 &&
                Float.compare(focusY, that.focusY) == 0 &&
                visible == that.visible;
    }

    @Override
    public int hashCode() {
        // Folds x, y and visible in that order with factor 31, matching the three fields compared
        // in equals.
        return 31 * (31 * Float.hashCode(focusX) + Float.hashCode(focusY)) + Boolean.hashCode(visible);
    }

    @Override
    public String toString() {
        return "FocusPoint(x=" + focusX + ", y=" + focusY + ", isVisible=" + visible + ')';
    }
}
