package i3;

import androidx.compose.ui.res.PainterResources_androidKt;

/** Stands in for BorderStrokeKt (a), PainterResources (p) and the stdlib outlines merged with them (d, f, i). */
public final class a_2 {
    private a_2() {}

    /** BorderStroke(width dp, color). */
    public static r.q_2 a(float width, long color) {
        return new r.q_2(adapters.ComposeValues.borderStroke(width, color));
    }

    public static g0.b_2 p(int id, L.o_2 composer) {
        return new g0.b_2(PainterResources_androidKt.painterResource(id, composer, 0));
    }

    /** kotlin.io.CloseableKt.closeFinally. */
    public static void d(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** RangesKt.coerceIn. */
    public static float f(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** ComparisonsKt.compareValues. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int i(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
