package i2;

/** Stands in for OffsetKt: e = Offset(x, y) as its packed value. */
public final class a_2 {
    private a_2() {}

    public static long e(float x, float y) {
        return adapters.LayoutMangled.offset(x, y);
    }
}
