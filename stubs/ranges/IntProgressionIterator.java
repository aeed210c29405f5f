package ranges;

/** Stands in for kotlin.ranges.IntProgressionIterator. */
public final class IntProgressionIterator implements java.util.Iterator<Integer> {
    public final int step;
    /**
     * finalElement, hasNext and next are public and writable here, where Kotlin keeps them
     * private.
     */
    public final int finalElement;
    public boolean hasNext;
    public int next;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new java.util.NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
