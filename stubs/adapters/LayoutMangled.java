package adapters;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import java.lang.invoke.MethodHandle;

/** Reaches the geometry and drawing functions Kotlin mangled (Offset.getX-impl, drawRect-n-J9OG0$default ...). */
public final class LayoutMangled {
    private static final String OFFSET = "androidx.compose.ui.geometry.Offset";
    private static final String SIZE = "androidx.compose.ui.geometry.Size";
    private static final String DRAW_SCOPE = "androidx.compose.ui.graphics.drawscope.DrawScope";
    private static final MethodHandle OFFSET_X = Mangled.find(OFFSET, "getX-impl", long.class);
    private static final MethodHandle OFFSET_Y = Mangled.find(OFFSET, "getY-impl", long.class);
    private static final MethodHandle SIZE_WIDTH = Mangled.find(SIZE, "getWidth-impl", long.class);
    private static final MethodHandle SIZE_HEIGHT = Mangled.find(SIZE, "getHeight-impl", long.class);
    private static final MethodHandle SCOPE_SIZE = Mangled.find(DRAW_SCOPE, "getSize-NH-jbRc");
    private static final MethodHandle DRAW_RECT = Mangled.find(DRAW_SCOPE, "drawRect-n-J9OG0$default", DrawScope.class,
            long.class, long.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);
    private static final MethodHandle DRAW_LINE = Mangled.find(DRAW_SCOPE, "drawLine-NGM6Ib0$default", DrawScope.class,
            long.class, long.class, long.class, float.class, int.class, PathEffect.class, float.class, ColorFilter.class,
            int.class, int.class, Object.class);
    private static final MethodHandle DRAW_CIRCLE = Mangled.find(DRAW_SCOPE, "drawCircle-VaOC9Bg$default", DrawScope.class,
            long.class, float.class, long.class, float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class);

    public static final long UNSPECIFIED_SIZE = (long) Mangled.call(Mangled.find(SIZE + "$Companion", "getUnspecified-NH-jbRc"),
            androidx.compose.ui.geometry.Size.Companion);

    private LayoutMangled() {}

    public static long offset(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }

    public static long size(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }

    public static float offsetX(long offset) {
        return (float) Mangled.call(OFFSET_X, offset);
    }

    public static float offsetY(long offset) {
        return (float) Mangled.call(OFFSET_Y, offset);
    }

    public static float sizeWidth(long size) {
        return (float) Mangled.call(SIZE_WIDTH, size);
    }

    public static float sizeHeight(long size) {
        return (float) Mangled.call(SIZE_HEIGHT, size);
    }

    public static long size(DrawScope scope) {
        return (long) Mangled.call(SCOPE_SIZE, scope);
    }

    /** drawRect(color, topLeft, size, style) with the given default mask; alpha stays 1. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long size, DrawStyle style, int mask) {
        // Alpha, color filter and blend mode go as fixed values (1, null, 0), each replaced by the
        // library default only where mask sets its bit; a null style becomes Fill.
        Mangled.call(DRAW_RECT, scope, color, topLeft, size, 1f, style == null ? Fill.INSTANCE : style, null, 0, mask, null);
    }

    /** drawLine(color, start, end, strokeWidth) with the given default mask; a cap given by the caller is Round. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int mask) {
        // Path effect, alpha, color filter and blend mode go as fixed values (null, 1, null, 0),
        // each replaced by the library default only where mask sets its bit.
        Mangled.call(DRAW_LINE, scope, color, start, end, strokeWidth, 1, null, 1f, null, 0, mask, null);
    }

    /** drawCircle(color, radius, center, style) with the given default mask; alpha stays 1. */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        Mangled.call(DRAW_CIRCLE, scope, color, radius, center, 1f, style == null ? Fill.INSTANCE : style, null, 0, mask, null);
    }
}
