package app.unit;

/** Placeholder name for IntSize (boxed), the same value as L0.k_2. */
public final class IntSize extends L0.k_2 {
    public IntSize(long packedValue) {
        super(packedValue);
    }
}
