package ranges;

/** Stands in for kotlin.ranges.IntRange (first..last). */
public class IntRange extends IntProgression {
    /**
     * Unlike Kotlin's IntRange, this takes a step argument; Kotlin's step is always 1.
     */
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }
}
