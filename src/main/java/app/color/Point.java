/*
 * Immutable 2D float point with value equality, a matching hash and a Point(x=…, y=…) string form.
 */
package app.color;

import app.photo.ComposerUtilsKt;

public final class Point {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Point)) {
            return false;
        }
        Point point = (Point) o;
        // Float.compare keeps equals in step with Float.hashCode, including NaN and signed zero.
        if (Float.compare(this.x, point.x) != 0 || Float.compare(this.y, point.y) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // x is weighted by 31 against y, so Point(1, 2) and Point(2, 1) hash differently.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Point(x=");
        sb.append(this.x);
        sb.append(", y=");
        return ComposerUtilsKt.appendAndClose(sb, this.y, ')');
    }
}
