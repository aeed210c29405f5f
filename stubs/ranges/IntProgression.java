package ranges;

/** Stands in for kotlin.ranges.IntProgression (first, last, step). */
public class IntProgression implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    /**
     * Unlike Kotlin's IntProgression, last is stored as given rather than aligned to step, and a
     * zero step is accepted instead of throwing.
     */
    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /** Equal by value, as Kotlin's ranges are (a derived state of a range changes only when the range does). */
    @Override
    public boolean equals(Object other) {
        return other instanceof IntProgression && first == ((IntProgression) other).first
                && last == ((IntProgression) other).last && step == ((IntProgression) other).step;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * first + last) + step;
    }

    @Override
    public java.util.Iterator<Integer> iterator() {
        return new IntProgressionIterator(first, last, step);
    }
}
