/*
 * Each path command calls the same-named path.PathBuilder method and returns this, so calls chain.
 */
package D1;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/** Stands in for PathBuilder: f = nodes; the methods are its path commands. */
public final class X_2 extends path.PathBuilder {
    public final ArrayList<PathNode> f = nodes;

    public X_2(int unused) {
        super(unused);
    }

    public X_2 b() {
        close();
        return this;
    }

    public X_2 c(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public X_2 d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public X_2 f(float x) {
        horizontalLineTo(x);
        return this;
    }

    public X_2 g(float dx) {
        horizontalLineToRelative(dx);
        return this;
    }

    public X_2 h(float x, float y) {
        lineTo(x, y);
        return this;
    }

    public X_2 i(float dx, float dy) {
        lineToRelative(dx, dy);
        return this;
    }

    public X_2 j(float x, float y) {
        moveTo(x, y);
        return this;
    }

    public X_2 k(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public X_2 m(float dy) {
        verticalLineToRelative(dy);
        return this;
    }
}
