package i3;

/** Stands in for kotlin.io.CloseableKt / kotlin.ranges.RangesKt / kotlin.comparisons.ComparisonsKt (library members only). */
public final class a_2 {
    public static void d(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static float f(float value, float minimumValue, float maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int i(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
