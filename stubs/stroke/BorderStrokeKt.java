package stroke;

/** Placeholder name for kotlin.ranges.RangesKt (until). */
public final class BorderStrokeKt {
    /**
     * An endExclusive of Int.MIN_VALUE wraps to Int.MAX_VALUE here, whereas Kotlin's until returns
     * an empty range.
     */
    public static ranges.IntRange until(int start, int endExclusive) {
        return new ranges.IntRange(start, endExclusive - 1, 1);
    }
}
