package a;

/** Stands in for SizeKt: g = Size(width, height) as its packed value. */
public final class a_2 {
    private a_2() {}

    public static long g(float width, float height) {
        return adapters.LayoutMangled.size(width, height);
    }
}
