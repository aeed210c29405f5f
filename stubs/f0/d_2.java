package f0;

import adapters.LayoutMangled;
import androidx.compose.ui.graphics.drawscope.DrawScope;

/** Stands in for DrawScope: holds the real scope; c() = size; Y = drawRect, J = drawLine, u = drawCircle. */
public final class d_2 {
    public final DrawScope real;

    public d_2(DrawScope real) {
        this.real = real;
    }

    public long c() {
        return LayoutMangled.size(real);
    }

    public static void Y(d_2 scope, long color, long topLeft, long size, g_2 style, int mask) {
        LayoutMangled.drawRect(scope.real, color, topLeft, size, style == null ? null : style.real, mask);
    }

    public static void J(d_2 scope, long color, long start, long end, float strokeWidth, int mask) {
        LayoutMangled.drawLine(scope.real, color, start, end, strokeWidth, mask);
    }

    public static void u(d_2 scope, long color, float radius, long center, g_2 style, int mask) {
        LayoutMangled.drawCircle(scope.real, color, radius, center, style == null ? null : style.real, mask);
    }
}
