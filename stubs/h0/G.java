package h0;

/** Stands in for PathFillType.Companion: a = NonZero. */
public final class G {
    public static final int a = vector.VectorDefaults.fillType;

    private G() {}
}
