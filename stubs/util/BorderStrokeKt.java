package util;

/** Placeholder name for kotlin.ranges.RangesKt and kotlin.io.CloseableKt. */
public final class BorderStrokeKt {
    private BorderStrokeKt() {}

    public static float coerceIn(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    public static void closeFinally(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
