package x3;

/** Stands in for kotlin.ranges.IntRange. */
public final class d_2 extends ranges.IntRange {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }
}
