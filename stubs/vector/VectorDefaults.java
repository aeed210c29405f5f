package vector;

/** Placeholder name for DefaultFillType (PathFillType.NonZero, value 0). */
public final class VectorDefaults {
    public static final int fillType = 0;

    private VectorDefaults() {}
}
